/*
 * Room data-access interface for the saved-video table: adds liked videos, deletes by id, finds or
 * re-flags a row by bid, and streams every liked row. The repository calls these methods and the
 * view model runs them inside coroutines.
 */
package com.evraria.module_video.videoRoom

import androidx.room.Dao
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface VideoDao {
    /**
     * isLike is always written as 1, so every row this inserts starts out liked.
     */
    @Query("INSERT OR IGNORE INTO table_video (url, text, bid, isLike, watermarkPosition) VALUES (:url, :text, :bid, 1, :watermarkPosition)")
    fun insert(url: String, text: String, bid: String, watermarkPosition: Int)

    @Query("DELETE FROM table_video WHERE id = :id")
    fun delete(id: Int)

    /**
     * Runs the same query as selectOneBid below.
     */
    @Query("select * from table_video where bid = :bid")
    fun selectOne(bid: String): VideoEntities?

    @Query("select * from table_video where bid = :bid")
    fun selectOneBid(bid: String): VideoEntities?

    @Query("update table_video set isLike = :isLike where bid = :bid ")
    fun update(isLike: Int, bid: String)

    /**
     * Liked rows come newest first by generated id, and Room re-emits the list whenever
     * table_video changes.
     */
    @Query("SELECT * from table_video where isLike = 1 ORDER BY id DESC")
    fun selectAll(): Flow<List<VideoEntities>>
}
