/*
 * Runs a video player screen that shows a video's episode list, a grid of other videos, a
 * watermark overlay and a favourite toggle. The opening extras give the video id and start
 * episode, and loadVideoEpisodeNumber fills videoEpisodeNumber. Its observer then calls
 * loadVideoPlayerUrl, whose result in videoPlayerUrl sets the player's URL and starts playback.
 * Episode clicks, picks from the grid and playback completion all re-enter this chain by changing
 * mVideoPosition or model.mVideoPid. The favourite icon reflects videoViewModel.result for the
 * current bid, and clicking it writes through videoViewModel.
 */
package com.evraria.module_video.activity

import android.content.pm.ActivityInfo
import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.evraria.lib_base.listener.ToastAction
import com.evraria.lib_base.model.BaseRvAdapter
import com.evraria.lib_base.model.BaseViewModelActivity
import com.evraria.module_video.R
import com.evraria.module_video.adapte.BiliVideoEpisodeAdapter
import com.evraria.module_video.databinding.ActivityBiliVideoPlayerNewBinding
import com.evraria.module_video.entity.VideoPageListData
import com.evraria.module_video.model.NewBiliVideoViewModel
import com.evraria.module_video.videoAdapter.VideosAdapter
import com.evraria.module_video.videoData.VideosEntity
import com.evraria.module_video.videoData.caipuA0VideoList02
import com.evraria.module_video.videoData.videoViewModel
import com.evraria.module_video.videoData.watermarkPositionDefaultValue
import com.evraria.module_video.view.NewVideoTitleView
import xyz.doikki.videocontroller.StandardVideoController
import xyz.doikki.videocontroller.component.CompleteView
import xyz.doikki.videocontroller.component.ErrorView
import xyz.doikki.videocontroller.component.GestureView
import xyz.doikki.videocontroller.component.PrepareView
import xyz.doikki.videocontroller.component.VodControlView
import xyz.doikki.videoplayer.player.BaseVideoView
import xyz.doikki.videoplayer.util.PlayerUtils

class NewNewBiliVideoPlayerActivity : BaseViewModelActivity<ActivityBiliVideoPlayerNewBinding, NewBiliVideoViewModel>(), ToastAction {

    /**
     * Index into the current episode list. The episode observer, the episode click listener and
     * the completion listener all read and change it, so it must be set before a load is
     * requested.
     */
    var mVideoPosition = 0

    private val videosAdapter by lazy { VideosAdapter() }

    private val episodeAdapter by lazy { BiliVideoEpisodeAdapter() }

    private val mController by lazy { StandardVideoController(this) }

    /**
     * url, text, bid and watermarkPosition describe the current video for the favourite record,
     * and watermarkPosition also picks the overlay mark.
     */
    private var url: String? = null
    private var text: String? = null
    private var bid: String? = null
    private var watermarkPosition: Int = watermarkPositionDefaultValue

    override fun createViewModel(): NewBiliVideoViewModel = NewBiliVideoViewModel()

    override fun createViewBinding(): ActivityBiliVideoPlayerNewBinding = ActivityBiliVideoPlayerNewBinding.inflate(layoutInflater)

    override fun initView() {
        url = getString("url")
        text = getString("text")
        bid = getString("bid")
        watermarkPosition = getInt("watermarkPosition", watermarkPositionDefaultValue)
        // The favourite icon is shown only when all three extras are present, because the click
        // handler below needs every one of them.
        if (url != null && text != null && bid != null) {
            binding.ivCollect.visibility = View.VISIBLE
            videoViewModel.selectOne(bid!!)
        } else {
            binding.ivCollect.visibility = View.GONE
        }
        binding.rvListMore.layoutManager = GridLayoutManager(this, 2)
        binding.rvListMore.adapter = videosAdapter
        // The "more videos" grid always shows the same fixed list, two items per row.
        videosAdapter.refreshData(caipuA0VideoList02)

        binding.tvVideoName.setOnClickListener {
            toastShort(binding.tvVideoName.text)
        }

        updatePosition()

        videosAdapter.setOnListClickListener(object : BaseRvAdapter.OnListClickListener<VideosEntity> {
            override fun itemClick(view: View, position: Int, data: VideosEntity) {
                // Picking another video resets to its first episode, stops the old stream, and
                // reloads episodes, which starts playback through the episode observer. It also
                // refreshes the favourite state and watermark for the new video.
                model.mVideoPid = data.bid
                // The chosen video starts at its first episode.
                mVideoPosition = 0
                binding.videoView.release()
                model.loadVideoEpisodeNumber(this@NewNewBiliVideoPlayerActivity, model.mVideoPid)
                url = data.imageUrl
                text = data.message
                bid = data.bid
                videoViewModel.selectOne(data.bid)
                watermarkPosition = data.watermarkPosition
                updatePosition()


            }

        })


        // The video id and start episode come from the extras, and the episode index defaults
        // through getInt when missing. A blank id logs and finishes the activity.
        model.mVideoPid= getString("VIDEO_PLAY_URL") ?: ""
        mVideoPosition = getInt("VIDEO_PLAY_NUMBER")
        if (model.mVideoPid.isBlank()) {
            LogUtils.e("mVideoPid is NULL")
            finish()
        }

        // This header map is built once from the id read at start, and the URL observer reuses it
        // for every later stream.
        val header = HashMap<String, String>().apply {
            put("cookie", "")
            put("referer", "https://www.bilibili.com/video/${model.mVideoPid}")
            put("User-Agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64; rv:67.0) Gecko/20100101 Firefox/67.0")
        }


        mController.addControlComponent(CompleteView(this))
        mController.addControlComponent(ErrorView(this))
        mController.addControlComponent(PrepareView(this))
        val titleView = NewVideoTitleView(this)
        // The title bar's back button shows a lock hint while the controls are locked. In
        // fullscreen it resets the orientation and leaves fullscreen, and only otherwise does it
        // close the screen.
        titleView.findViewById<View>(R.id.back).setOnClickListener {
            if (mController.isLocked) {
                toastShort(R.string.dkplayer_lock_tip)
            } else {
                if (binding.videoView.isFullScreen) {
                    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
                    binding.videoView.stopFullScreen()
                } else {
                    finish()
                }
            }
        }
        mController.addControlComponent(titleView)
        val vodControlView = VodControlView(this)
        //这里增加了一个向右偏移的边距
        val layoutParams = vodControlView.findViewById<View>(R.id.total_time).layoutParams as LinearLayout.LayoutParams
        layoutParams.rightMargin = PlayerUtils.dp2px(this, 16f)
        mController.addControlComponent(vodControlView)
        mController.addControlComponent(GestureView(this))

        binding.videoView.setVideoController(mController)
        model.loadVideoEpisodeNumber(this@NewNewBiliVideoPlayerActivity, model.mVideoPid)
        binding.rvJi.adapter = episodeAdapter
        binding.rvJi.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        // Each new episode list requests the stream URL for the episode at mVideoPosition and
        // highlights it. With more than one episode, for example three, the episode list is shown
        // and the "more" area is hidden. A single episode reverses this.
        model.videoEpisodeNumber.observe(this@NewNewBiliVideoPlayerActivity) {
            model.loadVideoPlayerUrl(this@NewNewBiliVideoPlayerActivity, model.mVideoPid, it[mVideoPosition])
            episodeAdapter.refreshData(it, mVideoPosition)
            if (it.size > 1) {
                binding.rvJi.visibility = View.VISIBLE
                binding.llVideoMore.visibility = View.GONE
                binding.rlVideoList.visibility = View.VISIBLE
            } else {
                binding.llVideoMore.visibility = View.VISIBLE
                binding.rlVideoList.visibility = View.GONE
                binding.rvJi.visibility = View.GONE
            }

        }

        model.videoPlayerUrl.observe(this) {
            // A nonzero code means no playable stream came back, so only a toast is shown.
            // Otherwise the episode's part title, when not blank, replaces the name. The first
            // durl entry is then played with the shared headers.
            if (it.code != 0) {
                LogUtils.e("有部分视频不存在flv接口下的mp4，无法提供播放服务，需要及时通知。")
                toastShort("视频播放错误")
            } else {
                model.videoDateEntity?.part?.let {
                    if (it.isNotBlank()) {
                        binding.tvVideoName.setText(model.videoDateEntity?.part)
                    }
                }
                episodeAdapter.setSelectPosition(mVideoPosition)
                binding.videoView.setUrl(it.data.durl[0].url, header) //设置视频地址和请求头
                binding.videoView.start()
            }
        }

        episodeAdapter.setOnListClickListener(object : BaseRvAdapter.OnListClickListener<VideoPageListData.DataBean> {
            /**
             * @param view       被点击的子View
             */
            override fun itemClick(view: View, position: Int, data: VideoPageListData.DataBean) {
                // An episode click only records the index and requests that episode's URL. The
                // current stream is released, and the new one starts when videoPlayerUrl delivers.
                mVideoPosition = position
                model.loadVideoPlayerUrl(this@NewNewBiliVideoPlayerActivity, model.mVideoPid, data)
                binding.videoView.release()
            }
        })


        binding.videoView.addOnStateChangeListener(object : BaseVideoView.SimpleOnStateChangeListener() {
            override fun onPlayStateChanged(playState: Int) {
                // Playback completed: continue with the next episode
                if (playState == BaseVideoView.STATE_PLAYBACK_COMPLETED) {
                    if (episodeAdapter.dataList.size > 0) {
                        mVideoPosition += 1
                        if (mVideoPosition >= episodeAdapter.dataList.size) return
                        binding.videoView.release()
                        model.loadVideoPlayerUrl(this@NewNewBiliVideoPlayerActivity, model.mVideoPid, episodeAdapter.getItem(mVideoPosition))
                    }
                }
            }

        })


        // The icon is selected only when a record exists for the current bid and its isLike is 1.
        videoViewModel.result.observe(this@NewNewBiliVideoPlayerActivity) {
            binding.ivCollect.isSelected = it != null && it.isLike == 1

        }

        binding.ivCollect.setOnClickListener {
            // The selected state is flipped first and then decides the write. Selecting inserts a
            // record with the current video's fields, and deselecting updates the bid's record
            // with 0.
            binding.ivCollect.isSelected = !binding.ivCollect.isSelected
            if (binding.ivCollect.isSelected) {
                videoViewModel.insert(url!!, text!!, bid!!, watermarkPosition)
                toastShort("已收藏")
            } else {
                videoViewModel.update(0, bid!!)
                toastShort("已取消收藏")
            }
        }
    }

    private fun setObserver() {


    }

    /**
     * Shows at most one of four watermark marks, so watermarkPosition 2 shows only ivMark03. A
     * value outside 0 to 3 hides all of them.
     */
    private fun updatePosition() {
        binding.ivMark01.visibility = if (watermarkPosition == 0) View.VISIBLE else View.GONE
        binding.ivMark02.visibility = if (watermarkPosition == 1) View.VISIBLE else View.GONE
        binding.ivMark03.visibility = if (watermarkPosition == 2) View.VISIBLE else View.GONE
        binding.ivMark04.visibility = if (watermarkPosition == 3) View.VISIBLE else View.GONE
    }


    /**
     * Playback follows the activity lifecycle: it pauses with the screen, resumes with it, and
     * releases the player on destroy.
     */
    override fun onPause() {
        super.onPause()
        binding.videoView.pause()
    }

    override fun onResume() {
        super.onResume()
        binding.videoView.resume()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.videoView.release()
    }

    override fun onBackPressed() {
        // The video view gets the back press first, and the activity handles it only when the view
        // reports it did not.
        if (!binding.videoView.onBackPressed()) {
            super.onBackPressed()
        }
    }

    /**
     * Uses black for the bar colour to match the player.
     */
    override fun initBarColor(): Int {
        return Color.BLACK
    }


}
