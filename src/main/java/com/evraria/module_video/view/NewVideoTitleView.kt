package com.evraria.module_video.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.widget.FrameLayout
import com.evraria.module_video.R
import xyz.doikki.videoplayer.controller.ControlWrapper
import xyz.doikki.videoplayer.controller.IControlComponent

/**
 * The controller's title bar, with its back button (id back) and title. Unlike the library's
 * title view it shows in normal and fullscreen modes alike, whenever the controls show.
 */
class NewVideoTitleView(context: Context) : FrameLayout(context), IControlComponent {
    init {
        LayoutInflater.from(context).inflate(R.layout.layout_new_video_title, this, true)
    }

    override fun attach(controlWrapper: ControlWrapper) {}

    override fun getView(): View = this

    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) {
        visibility = if (isVisible) VISIBLE else GONE
        anim?.let { startAnimation(it) }
    }

    override fun onPlayStateChanged(playState: Int) {}

    override fun onPlayerStateChanged(playerState: Int) {}

    override fun setProgress(duration: Int, position: Int) {}

    override fun onLockStateChanged(isLocked: Boolean) {}
}
