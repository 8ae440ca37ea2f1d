/*
 * Walks from the main screen into the first food type's list and then into one food's detail
 * screen, checking names, badge shapes, texts and images that load asynchronously. It also checks
 * that both screens close when started without their extra. The remaining tests call the entity
 * helpers and item bindings directly: badge shape lookup, bounded repeatable numbers, random video
 * picks and layout inflation.
 */
package com.evraria.module_main

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evraria.module_main.activity.FoodDetailActivity
import com.evraria.module_main.activity.FoodTypeListActivity
import com.evraria.module_main.databinding.ItemBannerElementBinding
import com.evraria.module_main.databinding.ItemVideoElement1Binding
import com.evraria.module_main.databinding.ItemVideoElement2Binding
import com.evraria.module_main.entity.getBgRes
import com.evraria.module_main.entity.getRandomNumber
import com.evraria.module_main.entity.getRandomVideos
import com.evraria.module_video.entity.allVideoList
import com.evraria.waitUntil
import com.hjq.bar.TitleBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FoodScreensTest {
    /**
     * Returns the drawable resource the view's background was created from, as Robolectric's
     * shadow records it.
     */
    private fun View.bgRes() = shadowOf(background).createdFromResId

    /**
     * Clicks row 0 of rv_food_type and builds the list screen from the intent that click started,
     * as the app would launch it.
     */
    private fun openGrainList(): FoodTypeListActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<RecyclerView>(R.id.rv_food_type).getChildAt(0).performClick()
        val intent = shadowOf(main).nextStartedActivity
        return Robolectric.buildActivity(FoodTypeListActivity::class.java, intent).setup().get()
    }

    @Test
    fun aFoodTypeOpensItsFoodsInFileOrderWithTheirBadges() {
        val list = openGrainList().findViewById<RecyclerView>(R.id.rv_list)

        val rows = (0 until list.childCount).map { list.getChildAt(it) }
        assertEquals(listOf("大米", "薏米"), rows.map { it.findViewById<TextView>(R.id.tv_name).text.toString() })
        val coix = rows[1]
        // The four badges on the second row are each expected to show a different shape resource.
        // A badge bound to the wrong field would fail one of these checks.
        assertEquals(R.drawable.shape_frequency_4, coix.findViewById<View>(R.id.tv_pregnant).bgRes())
        assertEquals(R.drawable.shape_frequency_3, coix.findViewById<View>(R.id.tv_yue).bgRes())
        assertEquals(R.drawable.shape_frequency_2, coix.findViewById<View>(R.id.tv_lactation).bgRes())
        assertEquals(R.drawable.shape_frequency_2, coix.findViewById<View>(R.id.tv_infant).bgRes())
        // Images arrive asynchronously, so the main looper is pumped until every row's siv_pic has
        // a drawable.
        waitUntil { rows.all { it.findViewById<ImageView>(R.id.siv_pic).drawable != null } }
    }

    @Test
    fun aFoodOpensItsDetail() {
        val typeList = openGrainList()
        // Row 1 is the entry whose name was checked above. Its click intent opens the detail
        // screen.
        typeList.findViewById<RecyclerView>(R.id.rv_list).getChildAt(1).performClick()
        val intent = shadowOf(typeList).nextStartedActivity
        val detail = Robolectric.buildActivity(FoodDetailActivity::class.java, intent).setup().get()

        // The title is read as the TitleBar's first child, so this relies on that child being the
        // title TextView.
        val title = (detail.findViewById<TitleBar>(R.id.title_bar).getChildAt(0) as TextView).text
        assertEquals("薏米", title.toString())
        val type = detail.findViewById<TextView>(R.id.tv_pregnant_type)
        assertEquals("不能吃", type.text.toString())
        // The detail's type badge uses the same shape as that food's pregnancy badge in the list.
        assertEquals(R.drawable.shape_frequency_4, type.bgRes())
        assertEquals("性寒，孕期不宜", detail.findViewById<TextView>(R.id.tv_pregnant_content).text.toString())
        assertEquals("一岁后少量", detail.findViewById<TextView>(R.id.tv_infant_content).text.toString())
        waitUntil { detail.findViewById<ImageView>(R.id.iv_img).drawable != null }
    }

    @Test
    fun aScreenStartedWithoutItsExtraCloses() {
        // Both intents carry no extras, and each screen is expected to finish during setup rather
        // than show anything.
        val context = RuntimeEnvironment.getApplication()
        val typeList = Robolectric.buildActivity(
            FoodTypeListActivity::class.java, Intent(context, FoodTypeListActivity::class.java)
        ).setup().get()
        assertTrue(typeList.isFinishing)
        val detail = Robolectric.buildActivity(
            FoodDetailActivity::class.java, Intent(context, FoodDetailActivity::class.java)
        ).setup().get()
        assertTrue(detail.isFinishing)
    }

    @Test
    fun getBgResGivesEachFrequencyItsShapeAndTheFirstOutsideThem() {
        // Frequencies 1 to 4 map to shapes 1 to 4 in order. The values 0 and 5 both fall back to
        // shape 1.
        assertEquals(
            listOf(R.drawable.shape_frequency_1, R.drawable.shape_frequency_2, R.drawable.shape_frequency_3, R.drawable.shape_frequency_4),
            (1..4).map { it.getBgRes() }
        )
        assertEquals(R.drawable.shape_frequency_1, 0.getBgRes())
        assertEquals(R.drawable.shape_frequency_1, 5.getBgRes())
    }

    @Test
    fun getRandomNumberStaysInItsBoundsAndTheSameForTheDay() {
        // Inputs include the empty text and a mixed Latin and CJK text, each with numbers 0 to 20.
        for (text in listOf("大米", "", "a long text with 许多 characters")) {
            for (number in 0..20) {
                val value = getRandomNumber(text, number, 10, 20)
                assertTrue(value in 10..20)
                // A second call with the same arguments must give the same value.
                assertEquals(value, getRandomNumber(text, number, 10, 20))
            }
            // When the lower and upper bounds are equal (7 and 7), the result must be that bound.
            assertEquals(7, getRandomNumber(text, 1, 7, 7))
            // The overload that takes only the text is expected to stay within 50 to 500.
            assertTrue(getRandomNumber(text) in 50..500)
        }
    }

    @Test
    fun getRandomVideosGivesDistinctVideosAndAllWhenAskedForMore() {
        // Asking for five more than exist returns every video. Matching both the set and the size
        // rules out duplicates.
        assertEquals(allVideoList.toSet(), getRandomVideos(allVideoList.size + 5).toSet())
        assertEquals(allVideoList.size, getRandomVideos(allVideoList.size + 5).size)
        // Asking for two gives two distinct members of allVideoList.
        val two = getRandomVideos(2)
        assertEquals(2, two.toSet().size)
        assertTrue(allVideoList.containsAll(two))
    }

    @Test
    fun theOtherItemBindingsInflateFromTheirLayouts() {
        val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())
        val parent = FrameLayout(RuntimeEnvironment.getApplication())
        // The first two inflate with attach set to false, so the parent stays empty. Only the
        // third attaches, so the parent ends with exactly one child.
        ItemBannerElementBinding.inflate(inflater, parent, false)
        ItemVideoElement1Binding.inflate(inflater, parent, false)
        ItemVideoElement2Binding.inflate(inflater, parent, true)
        assertEquals(1, parent.childCount)
    }
}
