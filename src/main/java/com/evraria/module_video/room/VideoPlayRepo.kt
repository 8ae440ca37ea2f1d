/*
 * Passes watch-history calls straight to the DAO, with one repository per process built on the
 * shared database's DAO. getInstance reads the volatile field and rechecks it under the
 * companion's lock, so concurrent first calls build one repository.
 */
package com.evraria.module_video.room

import com.evraria.module_video.entity.VideoPageListData
import com.evraria.module_video.videoRoom.VideoDataBase
import kotlinx.coroutines.flow.Flow

/**
 * The watch history. Its calls block the caller, like VideoRepo's; the flows run on collection.
 */
class VideoPlayRepo(private val playDao: VideoPlayDao) {

    fun insertVideoList(bean: VideoPageListData.DataBean) {
        playDao.insert(bean)
    }

    fun queryHistoryVideo(): Flow<List<VideoPageListData.DataBean>> = playDao.queryHistory()

    fun queryCollectVideo(): Flow<List<VideoPageListData.DataBean>> = playDao.queryCollect()

    /**
     * Writes every column of the row with the bean's cid and biVid, so each field of the bean is
     * stored as it stands, collect included.
     */
    fun updateVideoDate(bean: VideoPageListData.DataBean) {
        playDao.update(bean)
    }

    fun queryVideo(cid: Int, bvid: String): VideoPageListData.DataBean = playDao.queryVideo(cid, bvid)

    companion object {
        @Volatile
        private var instance: VideoPlayRepo? = null

        @JvmStatic
        fun getInstance(): VideoPlayRepo {
            return instance ?: synchronized(this) {
                instance ?: VideoPlayRepo(VideoDataBase.getDataBase().playDao()).also {
                    instance = it
                }
            }
        }
    }
}
