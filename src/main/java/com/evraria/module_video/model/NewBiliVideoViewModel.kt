/*
 * Loads a video's episode list and one episode's play address, and keeps that episode's history
 * and favourite rows in the local store. The view first calls loadVideoEpisodeNumber, then
 * loadVideoPlayerUrl for a chosen episode, which records the episode before asking for its
 * address. Results reach observers only through the LiveData fields. Store writes and queries run
 * on the model's own coroutine context.
 */
package com.evraria.module_video.model

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData

import com.blankj.utilcode.util.LogUtils
import com.evraria.lib_base.model.BaseViewModel
import com.evraria.module_video.api.VideoPlayList
import com.evraria.module_video.entity.VideoPageListData
import com.evraria.module_video.entity.VideoPlayBean
import com.evraria.module_video.liatner.VideoCallbackListener
import com.evraria.module_video.room.VideoPlayRepo
import com.evraria.module_video.utils.RandomUtils

import kotlinx.coroutines.launch

/***
 *
 * B站（不是番） 集数  也是等同于为 cid
 */

class NewBiliVideoViewModel : BaseViewModel() {

    //D站(不是番) 集数列表
    val videoEpisodeNumber = MutableLiveData<List<VideoPageListData.DataBean>>()
    //D站 视频播放地址
    val videoPlayerUrl = MutableLiveData<VideoPlayBean>()
    //是否收藏
    val sVideoIsCollect = MutableLiveData<Boolean>()
    //v p 标识 由于历史记录用的就是 bvid 所以只传一个参数
    var mVideoPid = ""
    //D站集数实体类
    var videoDateEntity : VideoPageListData.DataBean? = null

    //获取视频集数 具体番数
    fun loadVideoEpisodeNumber(owner: LifecycleOwner,pid: String) {
        // Results come back through the callback, so the outcome is published by posting to
        // LiveData, not returned.
        VideoPlayList.getVideoList(owner,pid, callbackListener = object : VideoCallbackListener<VideoPageListData> {
            override fun onHandlerStart() {}

            override fun onSuccess(dataList: VideoPageListData?) {
                // A null response or null list posts nothing, so observers keep the previous list.
                dataList?.let {
                    it.data?.let { data ->
                        RandomUtils.createRandom(data)
                        // postValue may be called from a background thread; if several posts land
                        // before the main thread runs, observers see only the last one.
                        videoEpisodeNumber.postValue(data)
                    }
                }
            }
            override fun onFailed(error: String) {
                // Failure is only logged and leaves the episode list unchanged.
                LogUtils.e(error)
            }
        })
    }

    //获取视频播放资源地址
    fun loadVideoPlayerUrl(owner: LifecycleOwner,pvid: String, dataBean: VideoPageListData.DataBean) {
        //将视频信息加入数据库 加入历史记录 注意 这里需要保存bVid 因为历史记录是D站视频 只存了pid
        insertVideo(dataBean,pvid)
        // Set before the request, so it holds the chosen episode even if the address request
        // fails.
        videoDateEntity = dataBean
        // The request uses both the pvid and this episode's cid.
        VideoPlayList.getVideoUrl(owner,pvid,dataBean.cid,callbackListener = object : VideoCallbackListener<VideoPlayBean> {
            override fun onHandlerStart() {}

            override fun onSuccess(dataList: VideoPlayBean?) {
                dataList?.let {
                    videoPlayerUrl.postValue(it)
                }
            }

            // A failure posts a non-zero code, so the player shows its error for this episode.
            override fun onFailed(error: String) {
                videoPlayerUrl.postValue(VideoPlayBean(-1, error, VideoPlayBean.Data(emptyList())))
            }
        })
    }

    //将视频信息插入数据库
    private fun insertVideo(episode: VideoPageListData.DataBean,pVid:String) {
        // Runs asynchronously, so the address request can start before the row is written.
        launch(coroutineContext) {
            // Mutates the object the caller passed in, so it keeps the pvid afterwards.
            episode.biVid = pVid
            VideoPlayRepo.getInstance().insertVideoList(episode)
        }
    }

    //查询所有历史记录
    fun queryHistoryVideo(): LiveData<List<VideoPageListData.DataBean>> = VideoPlayRepo.getInstance().queryHistoryVideo().asLiveData(coroutineContext)

    //查询所有收藏的视频
    fun queryCollectVideo(): LiveData<List<VideoPageListData.DataBean>> = VideoPlayRepo.getInstance().queryCollectVideo().asLiveData(coroutineContext)

    //更新 视频数据
    fun updateVideoCollect(bean: VideoPageListData.DataBean) {
        launch(coroutineContext) {
            // Flips the caller's object before saving: collect false becomes true, and a second
            // call restores false.
            bean.collect = !bean.collect
            VideoPlayRepo.getInstance().updateVideoDate(bean)
        }
    }

    //更新 视频数据
    fun updateVideo(bean: VideoPageListData.DataBean) {
        launch(coroutineContext) {
            VideoPlayRepo.getInstance().updateVideoDate(bean)
        }
    }

    //查询该视频是否收藏
    private fun queryVideoCollect(cid: Int,mVid: String) {
        launch(coroutineContext) {
            val video = VideoPlayRepo.getInstance().queryVideo(cid,mVid)
            sVideoIsCollect.postValue(video.collect)
        }
    }

}
