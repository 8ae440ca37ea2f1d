package com.evraria

import android.content.Intent
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.evraria.module_main.MainActivity
import com.evraria.module_main.R
import com.evraria.module_video.activity.NewNewBiliVideoPlayerActivity
import com.evraria.module_video.videoData.moreVideosList
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.Executors

/** Runs the main looper until done() holds, failing after ten seconds. */
fun waitUntil(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!done()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
}

/** Runs a blocking database call off the main thread, as Room requires. */
fun <T> offMain(block: () -> T): T = Executors.newSingleThreadExecutor().submit(block).get()

/** The intent with which the launcher's recipe video row for bid starts the player. */
fun launcherIntent(bid: String): Intent {
    val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    val row = moreVideosList.flatten().indexOfFirst { it.bid == bid }
    main.findViewById<RecyclerView>(R.id.rv_video).getChildAt(row).performClick()
    return shadowOf(main).nextStartedActivity
}

fun openPlayer(intent: Intent): NewNewBiliVideoPlayerActivity =
    Robolectric.buildActivity(NewNewBiliVideoPlayerActivity::class.java, intent).setup().get()
