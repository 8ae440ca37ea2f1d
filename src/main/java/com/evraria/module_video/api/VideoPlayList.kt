package com.evraria.module_video.api

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.GsonUtils
import com.evraria.module_video.entity.VideoPageListData
import com.evraria.module_video.entity.VideoPlayBean
import com.evraria.module_video.liatner.VideoCallbackListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/**
 * The video API's episode list and stream address requests. Each runs on the IO dispatcher in
 * the owner's lifecycle scope and reports to its listener there.
 */
object VideoPlayList {
    /** The system property video.api.base points the requests elsewhere, such as at a stand-in. */
    private val baseUrl: String
        get() = System.getProperty("video.api.base") ?: "https://api.bilibili.com"

    fun getVideoList(
        owner: LifecycleOwner, pid: String, callbackListener: VideoCallbackListener<VideoPageListData>
    ) = request(owner, "/x/player/pagelist?bvid=${URLEncoder.encode(pid, "UTF-8")}", callbackListener)

    fun getVideoUrl(
        owner: LifecycleOwner, pvid: String, cid: Int, callbackListener: VideoCallbackListener<VideoPlayBean>
    ) = request(
        owner, "/x/player/playurl?bvid=${URLEncoder.encode(pvid, "UTF-8")}&cid=$cid&platform=html5",
        callbackListener
    )

    private inline fun <reified T> request(
        owner: LifecycleOwner, path: String, listener: VideoCallbackListener<T>
    ) {
        owner.lifecycleScope.launch(Dispatchers.IO) {
            listener.onHandlerStart()
            runCatching {
                val connection = URL(baseUrl + path).openConnection() as HttpURLConnection
                try {
                    GsonUtils.fromJson(connection.inputStream.reader().readText(), T::class.java)
                } finally {
                    connection.disconnect()
                }
            }.onSuccess { listener.onSuccess(it) }
                .onFailure { listener.onFailed(it.message ?: it.toString()) }
        }
    }
}
