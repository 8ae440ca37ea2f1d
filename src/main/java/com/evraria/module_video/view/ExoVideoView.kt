/*
 * The player factory is set in init, during construction and before any URL or start call can
 * reach the view. Every instance therefore gets it, whether it is built in code or inflated
 * through the overloaded constructors.
 */
package com.evraria.module_video.view

import android.content.Context
import android.util.AttributeSet
import xyz.doikki.videoplayer.exo.ExoMediaPlayerFactory
import xyz.doikki.videoplayer.player.VideoView

/** The player's video view, playing through ExoPlayer. */
class ExoVideoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : VideoView(context, attrs, defStyleAttr) {
    init {
        setPlayerFactory(ExoMediaPlayerFactory.create())
    }
}
