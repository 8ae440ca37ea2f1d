/*
 * Reads and writes the watch history, one row per episode keyed by cid and video id together.
 * Insert, update and queryVideo run synchronously on the calling thread. The history and collected
 * lists arrive as flows that emit a fresh list whenever the table changes.
 */
package com.evraria.module_video.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.evraria.module_video.entity.VideoPageListData
import kotlinx.coroutines.flow.Flow

@Dao
interface VideoPlayDao {
    /** An episode already in the history keeps its row, and with it its collect mark. */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(bean: VideoPageListData.DataBean)

    @Update
    fun update(bean: VideoPageListData.DataBean)

    /** Newest first. */
    @Query("SELECT * FROM video_history ORDER BY rowid DESC")
    fun queryHistory(): Flow<List<VideoPageListData.DataBean>>

    @Query("SELECT * FROM video_history WHERE collect = 1 ORDER BY rowid DESC")
    fun queryCollect(): Flow<List<VideoPageListData.DataBean>>

    @Query("SELECT * FROM video_history WHERE cid = :cid AND biVid = :bvid")
    fun queryVideo(cid: Int, bvid: String): VideoPageListData.DataBean
}
