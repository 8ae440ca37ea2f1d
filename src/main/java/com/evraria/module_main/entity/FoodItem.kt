package com.evraria.module_main.entity

import java.io.Serializable

/**
 * Serializable entry holding content and message text plus an integer type.
 */
data class FoodItem(val content: String, val msg: String, val type: Int):Serializable
