/*
 * Reads the food.json asset and parses it into a list of VideoEntity objects.
 */
package com.evraria.module_video.entity

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ResourceUtils

val allVideoList: List<VideoEntity> = GsonUtils.fromJson(ResourceUtils.readAssets2String("food.json"), GsonUtils.getListType(VideoEntity::class.java))
