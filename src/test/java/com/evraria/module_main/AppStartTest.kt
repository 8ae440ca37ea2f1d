/*
 * Launches MainActivity under Robolectric. Checks that its food-type list shows the texts and
 * icons of foodTypeList and its video list shows every message of moreVideosList, each in the
 * order of the data.
 */
package com.evraria.module_main

import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evraria.module_main.entity.foodTypeList
import com.evraria.module_video.videoData.moreVideosList
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    /**
     * Reads tv_text from each attached child. RecyclerView attaches only rows it has laid out, so
     * these checks count on every row fitting on the Robolectric screen.
     */
    private fun RecyclerView.texts(id: Int) =
        (0 until childCount).map { getChildAt(it).findViewById<TextView>(id).text.toString() }

    @Test
    fun mainActivityShowsTheTwelveFoodTypesAndTheVideos() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        val types = activity.findViewById<RecyclerView>(R.id.rv_food_type).texts(R.id.tv_text)
        assertEquals(12, types.size)
        assertEquals(foodTypeList.map { it.type }, types)
        // createdFromResId is the Robolectric shadow's record of the drawable resource each icon
        // came from. It is compared in order with each type's resId.
        val icons = activity.findViewById<RecyclerView>(R.id.rv_food_type).run {
            (0 until childCount).map { shadowOf(getChildAt(it).findViewById<ImageView>(R.id.iv_pic).drawable).createdFromResId }
        }
        assertEquals(foodTypeList.map { it.resId }, icons)
        val titles = activity.findViewById<RecyclerView>(R.id.rv_video).texts(R.id.tv_text)
        assertEquals(moreVideosList.flatten().map { it.message }, titles)
    }
}
