package com.evraria.module_main.entity

import java.io.Serializable

/**
 * A named food with an image string and FoodItem entries; each entry must serialize too.
 */
data class FoodEntity(val name: String, val img: String, val list: List<FoodItem>):Serializable
