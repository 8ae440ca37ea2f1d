/*
 * Declares the Room database over two entities and builds it once per process on utilcode's
 * application context. The first getDataBase call builds the instance; later calls return the
 * cached one, and the volatile field with a recheck under the lock keeps concurrent first calls to
 * a single build.
 */
package com.evraria.module_video.videoRoom

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.blankj.utilcode.util.Utils
import com.evraria.module_video.entity.VideoPageListData
import com.evraria.module_video.room.VideoPlayDao

/** The favourites and the watch history, in the app's database file video.db. */
@Database(entities = [VideoEntities::class, VideoPageListData.DataBean::class], version = 1, exportSchema = false)
abstract class VideoDataBase : RoomDatabase() {
    abstract fun dao(): VideoDao

    abstract fun playDao(): VideoPlayDao

    companion object {
        /**
         * The database file name passed to Room's builder.
         */
        const val NAME = "video.db"

        @Volatile
        private var instance: VideoDataBase? = null

        /** The one instance, opened on the application's context. */
        @JvmStatic
        fun getDataBase(): VideoDataBase {
            return instance ?: synchronized(this) {
                instance ?: Room.databaseBuilder(Utils.getApp(), VideoDataBase::class.java, NAME).build().also {
                    instance = it
                }
            }
        }
    }
}
