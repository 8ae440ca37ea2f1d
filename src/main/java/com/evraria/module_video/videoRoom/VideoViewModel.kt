/*
 * View model that runs each repository call in its own launched coroutine. Single lookups reach
 * the UI through result, and the liked list is exposed as LiveData backed by the DAO's Flow.
 */
package com.evraria.module_video.videoRoom

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData

import com.evraria.lib_base.model.BaseViewModel

import kotlinx.coroutines.launch

class VideoViewModel : BaseViewModel() {
    val result = MutableLiveData<VideoEntities>()
    fun insert(url: String, text: String, bid: String, watermarkPosition: Int) {
        launch {
            // An existing bid only has isLike reset to 1, so its url, text and watermarkPosition
            // stay as first saved.
            if (VideoRepo.getInstance().selectOneBid(bid) != null) {
                VideoRepo.getInstance().update(1, bid)
            } else {
                VideoRepo.getInstance().insert(url, text, bid, watermarkPosition)
            }
        }
    }

    fun delete(id: Int) {
        launch {
            VideoRepo.getInstance().delete(id)
        }
    }

    fun update(isLike: Int, bid: String) {
        launch {
            VideoRepo.getInstance().update(isLike, bid)
        }
    }

    fun selectOne(bid: String) {
        launch {
            val one = VideoRepo.getInstance().selectOne(bid)
            // Posts null when no row matches the bid.
            result.postValue(one)
        }
    }

    fun selectAll(): LiveData<List<VideoEntities>> {
        // Each call wraps the Flow in a new LiveData, which collects it only while observed.
        return VideoRepo.getInstance().selectAll().asLiveData(coroutineContext)
    }
}
