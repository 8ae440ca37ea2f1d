package com.evraria.module_main.entity

/**
 * Pairs a drawable resource ID with a category label, as used in foodTypeList.
 */
data class FoodType(
    val resId: Int,
    val type: String,
)
