package com.evraria.module_video.liatner

/** What becomes of one request to the video API. */
interface VideoCallbackListener<T> {
    fun onHandlerStart()

    /** The parsed answer, whatever its code. */
    fun onSuccess(dataList: T?)

    fun onFailed(error: String)
}
