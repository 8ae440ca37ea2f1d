/*
 * Holds one video entry: image URL, title, message, bid and watermark position.
 */
package com.evraria.module_video.videoData

data class VideosEntity(
    var imageUrl: String, var title: String,var message: String, var bid: String,
    var watermarkPosition :Int = watermarkPositionDefaultValue
)
