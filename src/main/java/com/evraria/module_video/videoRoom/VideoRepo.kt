/*
 * Process-wide singleton that passes each call straight through to the DAO from the shared
 * database. It adds no caching or threading, so callers choose the coroutine or thread each query
 * runs on.
 */
package com.evraria.module_video.videoRoom

import kotlinx.coroutines.flow.Flow

class VideoRepo {
    /**
     * Resolved once, when the singleton is first built.
     */
    private val videoDao = VideoDataBase.getDataBase().dao()

    fun insert(url: String, text: String, bid: String, watermarkPosition: Int) {
        videoDao.insert(url, text, bid, watermarkPosition)
    }

    fun delete(id: Int) {
        videoDao.delete(id)
    }

    fun selectOne(bid: String): VideoEntities? {
        return videoDao.selectOne(bid)
    }

    fun selectOneBid(bid: String): VideoEntities? {
        return videoDao.selectOneBid(bid)
    }

    fun update(isLike: Int, bid: String) {
        videoDao.update(isLike, bid)
    }

    fun selectAll(): Flow<List<VideoEntities>> {
        return videoDao.selectAll()
    }

    companion object {
        @Volatile
        private var instance: VideoRepo? = null

        @JvmStatic
        fun getInstance(): VideoRepo {
            // Double-checked locking: the volatile read skips the lock once the instance exists,
            // and the second check inside the lock stops two racing threads from each building a
            // repository.
            return instance ?: synchronized(this) {
                instance ?: VideoRepo().also {
                    instance = it
                }
            }
        }
    }
}
