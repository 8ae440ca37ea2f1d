/*
 * Drives NewNewBiliVideoPlayerActivity, opened mostly from launcher intents. It reads the URL and
 * headers the library's VideoView received by reflecting on BaseVideoView's private fields. The
 * tests cover episode choice and autoplay, the more-videos list with watermark marks, a missing
 * stream, API failures and unknown videos, and how back moves through the lock and fullscreen.
 * onWifi runs before each test so playback starts without a network prompt.
 */
package com.evraria.module_video

import android.content.Intent
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.view.View
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import com.evraria.module_video.activity.NewNewBiliVideoPlayerActivity
import com.evraria.module_video.adapte.BiliVideoEpisodeAdapter
import com.evraria.module_video.api.VideoPlayList
import com.evraria.module_video.entity.VideoPageListData
import com.evraria.module_video.liatner.VideoCallbackListener
import com.evraria.module_video.videoData.caipuA0VideoList02
import com.evraria.launcherIntent
import com.evraria.openPlayer
import com.evraria.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowToast
import xyz.doikki.videoplayer.player.BaseVideoView

/** The player as the launcher starts it, against the video API stand-in. */
@RunWith(RobolectricTestRunner::class)
class VideoPlayerTest {
    @Before
    fun onWifi() {
        // On a mobile network, Robolectric's default, the player first asks before playing.
        val manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        // Makes the active network a connected Wi-Fi network.
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
            NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED
        ))
    }

    /**
     * Reads a private field declared on BaseVideoView from binding.videoView. mUrl stays null
     * until the player has been given a stream.
     */
    private fun NewNewBiliVideoPlayerActivity.playerField(name: String): Any? =
        BaseVideoView::class.java.getDeclaredField(name).apply { isAccessible = true }.get(binding.videoView)

    private val NewNewBiliVideoPlayerActivity.url get() = playerField("mUrl")

    /**
     * Builds the expected stream URL from the video.api.base system property, the bvid and the
     * episode cid.
     */
    private fun stream(bvid: String, cid: Int) = "${System.getProperty("video.api.base")}/video/$bvid/$cid.mp4"

    /**
     * Returns the visibility of the four watermark marks, in order.
     */
    private fun NewNewBiliVideoPlayerActivity.marks() = binding.run {
        listOf(ivMark01, ivMark02, ivMark03, ivMark04).map { it.visibility == View.VISIBLE }
    }

    @Test
    fun aVideoWithSeveralEpisodesListsThemAndPlaysTheOneAskedFor() {
        // VIDEO_PLAY_NUMBER 1 picks the second episode, so cid 210002 is expected.
        val player = openPlayer(launcherIntent("BV1hS4y1A7sw").putExtra("VIDEO_PLAY_NUMBER", 1))
        waitUntil { player.url != null }

        assertEquals(stream("BV1hS4y1A7sw", 210002), player.url)
        assertEquals("https://www.bilibili.com/video/BV1hS4y1A7sw", (player.playerField("mHeaders") as Map<*, *>)["referer"])
        assertEquals("第2集 糖醋排骨", player.binding.tvVideoName.text.toString())
        // With three episodes, the episode list shows and the more-videos section stays hidden.
        assertEquals(3, player.binding.rvJi.adapter!!.itemCount)
        assertEquals(View.VISIBLE, player.binding.rvJi.visibility)
        assertEquals(View.GONE, player.binding.llVideoMore.visibility)
    }

    @Test
    fun aTappedEpisodePlaysAndCompletionPlaysTheNextUntilTheLast() {
        val player = openPlayer(launcherIntent("BV1hS4y1A7sw"))
        val episodes = player.binding.rvJi
        waitUntil { player.url == stream("BV1hS4y1A7sw", 210001) }

        // Calling onCompletion directly simulates the end of episode 1. The player must move on to
        // cid 210002 and select index 1.
        player.binding.videoView.onCompletion()
        waitUntil { player.url == stream("BV1hS4y1A7sw", 210002) }
        assertEquals(1, (episodes.adapter as BiliVideoEpisodeAdapter).sSelectPosition)

        episodes.getChildAt(2).performClick()
        waitUntil { player.url == stream("BV1hS4y1A7sw", 210003) }
        assertEquals(2, (episodes.adapter as BiliVideoEpisodeAdapter).sSelectPosition)
        val partColour = { row: Int -> episodes.getChildAt(row).findViewById<TextView>(R.id.tv_part).currentTextColor }
        // The selected row's part text must differ in colour from the others, and unselected rows
        // use Color.DKGRAY.
        assertTrue(partColour(2) != partColour(1))
        assertEquals(Color.DKGRAY, partColour(1))

        // Completion of the last episode leaves the view in the completed state with the same URL,
        // so playback does not wrap round.
        player.binding.videoView.onCompletion()
        assertEquals(BaseVideoView.STATE_PLAYBACK_COMPLETED, player.binding.videoView.currentPlayState)
        assertEquals(stream("BV1hS4y1A7sw", 210003), player.url)
    }

    @Test
    fun aSingleEpisodeVideoOffersMoreVideosThatPlayFromTheirFirstEpisode() {
        // watermarkPosition 1 must show only the mark at index 1.
        val player = openPlayer(launcherIntent("BV1me4y1J7gx").putExtra("watermarkPosition", 1))
        waitUntil { player.url == stream("BV1me4y1J7gx", 220201) }
        assertEquals(View.VISIBLE, player.binding.llVideoMore.visibility)
        assertEquals(View.GONE, player.binding.rlVideoList.visibility)
        assertEquals(caipuA0VideoList02.size, player.binding.rvListMore.adapter!!.itemCount)
        assertEquals(listOf(false, true, false, false), player.marks())

        // Completion of the only episode moves past it; the next video still starts at its first.
        player.binding.videoView.onCompletion()
        // Row 1 of the more-videos list is BV1YH4y1u7qn, which must start at its first cid,
        // 220101.
        player.binding.rvListMore.getChildAt(1).performClick()
        waitUntil { player.url == stream("BV1YH4y1u7qn", 220101) }
        assertEquals("6道家常菜", player.binding.tvVideoName.text.toString())
        assertEquals(listOf(false, false, false, false), player.marks())
    }

    @Test
    fun anEpisodeWithoutAStreamShowsAnErrorAndPlaysNothing() {
        // The second episode of this video has no stream. The player must show the error toast and
        // never set a URL.
        val player = openPlayer(launcherIntent("BV1F4411W7e7").putExtra("VIDEO_PLAY_NUMBER", 1))
        waitUntil { ShadowToast.getTextOfLatestToast() == "视频播放错误" }
        assertNull(player.url)
    }

    /** What the API answers to a request for bvid's episodes: the parsed body, or the failure. */
    private fun askPageList(owner: LifecycleOwner, bvid: String): Pair<VideoPageListData?, String?> {
        // answer stays null until one of the callbacks runs. waitUntil pumps the main looper until
        // that happens.
        var answer: Pair<VideoPageListData?, String?>? = null
        VideoPlayList.getVideoList(owner, bvid, object : VideoCallbackListener<VideoPageListData> {
            override fun onHandlerStart() {}
            override fun onSuccess(dataList: VideoPageListData?) { answer = dataList to null }
            override fun onFailed(error: String) { answer = null to error }
        })
        waitUntil { answer != null }
        return answer!!
    }

    @Test
    fun anUnknownVideoListsNothingAndAStartWithoutOneCloses() {
        // The extra replaces the launcher's bid with an unknown one. The API must answer with a
        // nonzero code and no data, and the player must stay open with an empty episode list.
        val player = openPlayer(launcherIntent("BV1me4y1J7gx").putExtra("VIDEO_PLAY_URL", "BV0unknown"))
        val (answer, _) = askPageList(player, "BV0unknown")
        assertTrue(answer!!.code != 0)
        assertNull(answer.data)
        assertEquals(0, player.binding.rvJi.adapter!!.itemCount)
        assertFalse(player.isFinishing)

        val app = RuntimeEnvironment.getApplication()
        // A start with no extras at all must close the player.
        assertTrue(openPlayer(Intent(app, NewNewBiliVideoPlayerActivity::class.java)).isFinishing)
    }

    @Test
    fun aRequestThatFailsOrIsNotJsonReportsAFailure() {
        val player = openPlayer(launcherIntent("BV1me4y1J7gx"))
        val base = System.getProperty("video.api.base")
        try {
            // One override points the base at a stream URL ending in "?", so the page-list path
            // becomes a query and the body is not JSON. The other points at a missing path. Both
            // must reach onFailed. The finally block restores the property, which is shared by the
            // whole JVM.
            System.setProperty("video.api.base", "$base/video/BV1me4y1J7gx/220201.mp4?")
            assertNotNull(askPageList(player, "BV1me4y1J7gx").second)
            System.setProperty("video.api.base", "$base/nowhere")
            assertNotNull(askPageList(player, "BV1me4y1J7gx").second)
        } finally {
            System.setProperty("video.api.base", base)
        }
    }

    @Test
    fun theTitleToastsAndBackGoesThroughTheLockAndFullscreenBeforeClosing() {
        val player = openPlayer(launcherIntent("BV1me4y1J7gx"))
        waitUntil { player.binding.tvVideoName.text.isNotEmpty() }
        player.binding.tvVideoName.performClick()
        assertEquals("每周一次的菜", ShadowToast.getTextOfLatestToast())

        val videoView = player.binding.videoView
        val back = videoView.findViewById<View>(R.id.back)
        val lock = videoView.findViewById<View>(R.id.lock)
        // With the lock on, back only shows the lock tip. After unlocking, back leaves fullscreen
        // first, and so does onBackPressed, without finishing. Only a back press outside
        // fullscreen closes the screen.
        lock.performClick()
        back.performClick()
        assertEquals(player.getString(R.string.dkplayer_lock_tip), ShadowToast.getTextOfLatestToast())
        lock.performClick()
        videoView.startFullScreen()
        back.performClick()
        assertFalse(videoView.isFullScreen)
        videoView.startFullScreen()
        player.onBackPressed()
        assertFalse(videoView.isFullScreen)
        assertFalse(player.isFinishing)
        back.performClick()
        assertTrue(player.isFinishing)
    }
}
