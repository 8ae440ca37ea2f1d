package com.evraria.module_video.entity

/**
 * title 标题
 * picUrl 图片
 * pVid pvid
 * num 集数
 */
data class VideoEntity(val title:String,val picUrl:String,val pVid:String,val num:String = "1")
