/*
 * Holds shared data and helpers: twelve food categories with icons, one date fixed when this file
 * first loads, a map from frequency level to background shape, a seeded number that repeats for
 * the same day and input, and a random pick of videos.
 */
package com.evraria.module_main.entity

import com.evraria.module_main.R
import com.evraria.module_video.entity.VideoEntity
import com.evraria.module_video.entity.allVideoList
import java.time.LocalDate
import kotlin.random.Random

val foodTypeList = mutableListOf(
    FoodType(R.drawable.icon_food_grain, "谷物"),
    FoodType(R.drawable.icon_food_vegetables, "蔬菜"),
    FoodType(R.drawable.icon_food_fruits, "水果"),
    FoodType(R.drawable.icon_food_meats, "肉类"),
    FoodType(R.drawable.icon_food_fish, "水产"),
    FoodType(R.drawable.icon_food_milk, "奶制品"),
    FoodType(R.drawable.icon_food_drink, "饮品"),
    FoodType(R.drawable.icon_food_nut, "坚果"),
    FoodType(R.drawable.icon_food_snacks, "零食"),
    FoodType(R.drawable.icon_food_fast, "加工食品"),
    FoodType(R.drawable.icon_food_condiment, "调味品"),
    FoodType(R.drawable.icon_food_tonic, "补品")
)

/**
 * Read only once, so a process that runs past midnight keeps the earlier day's seeds.
 */
val date: LocalDate = LocalDate.now()
/**
 * Levels 1 to 4 get their own shape; any other value, such as 0, falls back to level 1.
 */
fun Int.getBgRes(): Int {
    when (this) {
        1 -> return R.drawable.shape_frequency_1
        2 -> return R.drawable.shape_frequency_2
        3 -> return R.drawable.shape_frequency_3
        4 -> return R.drawable.shape_frequency_4
    }
    return R.drawable.shape_frequency_1
}

fun getRandomNumber(
    text: String, number: Int = 1, start: Int = 50, end: Int = 500
): Int {
    // Infix or and xor run left to right here, so the same day, text and number always give the
    // same seed.
    val dateHash = (date.year.toLong() shl 32) or
            (date.monthValue.toLong() shl 24) or
            (date.dayOfMonth.toLong() shl 16) xor
            (text.hashCode().toLong() shl 8) or number.toLong()
    val random = Random(dateHash)
    // nextInt gives 0 to end minus start, so the result lies in start to end inclusive (50 to 500
    // by default); end below start throws.
    return start + random.nextInt(end - start + 1)
}


fun getRandomVideos(n: Int): MutableList<VideoEntity> {
    // shuffled works on a copy, and take returns fewer items if the list is short.
    return allVideoList.shuffled().take(n).toMutableList()
}
