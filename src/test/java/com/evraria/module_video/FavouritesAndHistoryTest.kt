/*
 * Checks liking through the player's collect button, VideoViewModel's liked list and the play
 * history. Each check waits for the change to reach Room, read back through VideoRepo,
 * VideoPlayRepo or a second database opened on the same file. The videoViewModel singleton and the
 * database persist across the player instances opened within a test. For that reason,
 * openFromLauncher resets the model, and the liked-list test filters by its own bid prefix.
 */
package com.evraria.module_video

import android.content.Intent
import android.view.View
import androidx.lifecycle.LiveData
import androidx.room.Room
import com.evraria.launcherIntent
import com.evraria.module_video.activity.NewNewBiliVideoPlayerActivity
import com.evraria.module_video.entity.VideoPageListData
import com.evraria.module_video.room.VideoPlayRepo
import com.evraria.module_video.videoData.videoViewModel
import com.evraria.module_video.videoRoom.VideoDataBase
import com.evraria.module_video.videoRoom.VideoEntities
import com.evraria.module_video.videoRoom.VideoRepo
import com.evraria.module_video.videoRoom.VideoViewModel
import com.evraria.offMain
import com.evraria.openPlayer
import com.evraria.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class FavouritesAndHistoryTest {
    /**
     * Adds a permanent observer that stores each emission and returns a reader for the latest
     * value, which is null before the first one. observeForever keeps the LiveData active without
     * a lifecycle owner, so its query actually runs.
     */
    private fun <T> LiveData<T>.latest(): () -> T? {
        var value: T? = null
        observeForever { value = it }
        return { value }
    }

    /** Opens the player as the launcher does, once its collect button shows the stored state. */
    private fun openFromLauncher(bid: String): NewNewBiliVideoPlayerActivity {
        // Sets a marker bid so the wait below can tell when the player's read of the stored state
        // has replaced it. Without the reset, a value left over from an earlier open would end the
        // wait at once.
        videoViewModel.result.value = VideoEntities("", "", "not read yet", 0, 0)
        val player = openPlayer(launcherIntent(bid))
        waitUntil { videoViewModel.result.value?.bid != "not read yet" }
        return player
    }

    @Test
    fun theCollectButtonLikesAndUnlikesTheVideoAndShowsTheStoredState() {
        val bid = "BV1Up4y1J7vr"
        // Reads the stored row on a worker thread, because Room blocks queries on the main thread.
        val stored = { offMain { VideoRepo.getInstance().selectOne(bid) } }
        val collect = openFromLauncher(bid).binding.ivCollect
        assertEquals(View.VISIBLE, collect.visibility)
        assertFalse(collect.isSelected)

        collect.performClick()
        assertTrue(collect.isSelected)
        assertEquals("已收藏", ShadowToast.getTextOfLatestToast())
        // The button state is asserted right away, but the database write happens later, so the
        // row is polled until isLike changes.
        waitUntil { stored()?.isLike == 1 }
        collect.performClick()
        assertFalse(collect.isSelected)
        assertEquals("已取消收藏", ShadowToast.getTextOfLatestToast())
        waitUntil { stored()?.isLike == 0 }
        collect.performClick()
        waitUntil { stored()?.isLike == 1 }

        // Opening the player again from the launcher must show the liked state read back from
        // storage.
        assertTrue(openFromLauncher(bid).binding.ivCollect.isSelected)
        val app = RuntimeEnvironment.getApplication()
        // A player started with only VIDEO_PLAY_URL, and not through the launcher row, must hide
        // the collect button.
        val bare = openPlayer(Intent(app, NewNewBiliVideoPlayerActivity::class.java).putExtra("VIDEO_PLAY_URL", bid))
        assertEquals(View.GONE, bare.binding.ivCollect.visibility)
    }

    @Test
    fun aVideoChosenFromMoreVideosIsTheOneTheCollectButtonConcerns() {
        val player = openFromLauncher("BV1me4y1J7gx")
        waitUntil { player.binding.rvListMore.childCount > 1 }
        // This likes the first video. Switching to row 1 must clear the selection, and the next
        // click must store a like under BV1YH4y1u7qn, not under the first bid.
        player.binding.ivCollect.performClick()
        player.binding.rvListMore.getChildAt(1).performClick()
        waitUntil { !player.binding.ivCollect.isSelected }
        player.binding.ivCollect.performClick()
        waitUntil { offMain { VideoRepo.getInstance().selectOne("BV1YH4y1u7qn") }?.isLike == 1 }
    }

    @Test
    fun selectAllGivesTheLikedVideosNewestFirstAndFollowsChanges() {
        val model = VideoViewModel()
        val liked = model.selectAll().latest()
        // Only bids starting with BVlike are kept, so rows left in the shared database by other
        // tests do not change the comparison.
        val bids = { liked()!!.map { it.bid }.filter { it.startsWith("BVlike") } }
        model.insert("u1", "first", "BVlike1", 0)
        waitUntil { liked()?.any { it.bid == "BVlike1" } == true }
        model.insert("u2", "second", "BVlike2", 1)
        // BVlike2 was inserted later and must come first.
        waitUntil { bids() == listOf("BVlike2", "BVlike1") }

        // After BVlike1 is inserted again and BVlike2 is updated to 0, the liked list must hold
        // BVlike1 exactly once. The BVlike2 row must still exist with isLike 0.
        model.insert("u1", "first", "BVlike1", 0)
        model.update(0, "BVlike2")
        waitUntil { bids() == listOf("BVlike1") }
        assertEquals(0, offMain { VideoRepo.getInstance().selectOne("BVlike2") }!!.isLike)
        // Deleting BVlike1 by the id of its liked-list row must empty the filtered list.
        model.delete(liked()!!.first { it.bid == "BVlike1" }.id)
        waitUntil { bids().isEmpty() }
    }

    @Test
    fun playedEpisodesStayInTheHistoryWithTheirVideoAndTheirChanges() {
        val player = openPlayer(launcherIntent("BV1Vd4y1b72n"))
        // Both observers are registered before waiting, so they see the history row as soon as
        // playback records it.
        val history = player.model.queryHistoryVideo().latest()
        val collected = player.model.queryCollectVideo().latest()
        waitUntil { history()?.any { it.cid == 210101 } == true }
        val episode = history()!!.first { it.cid == 210101 }
        assertEquals("BV1Vd4y1b72n", episode.biVid)

        player.model.updateVideoCollect(episode)
        waitUntil { collected()?.any { it.cid == 210101 } == true }
        player.model.updateVideo(episode.copy(part = "改过的名字"))
        waitUntil { history()?.any { it.part == "改过的名字" } == true }

        // Opens a second Room instance on the same file path and reads the row there. This shows
        // that the collect flag and the renamed part reached storage, not just the observed
        // LiveData.
        val file = offMain { VideoDataBase.getDataBase().openHelper.writableDatabase.path!! }
        val reopened = Room.databaseBuilder(RuntimeEnvironment.getApplication(), VideoDataBase::class.java, file).build()
        val stored = offMain { VideoPlayRepo(reopened.playDao()).queryVideo(210101, "BV1Vd4y1b72n") }
        reopened.close()
        assertEquals(VideoPageListData.DataBean(210101, 1, "改过的名字", 240, "BV1Vd4y1b72n", true), stored)
    }
}
