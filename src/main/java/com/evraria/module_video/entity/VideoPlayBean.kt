package com.evraria.module_video.entity

/**
 * The API's answer to playurl: the stream addresses of one episode when code is 0.
 */
data class VideoPlayBean(val code: Int, val message: String?, val data: Data) {
    data class Data(val durl: List<Durl>)

    data class Durl(val url: String)
}
