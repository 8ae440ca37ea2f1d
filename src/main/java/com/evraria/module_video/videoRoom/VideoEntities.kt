/*
 * Room row for table_video; id defaults to 0 so Room generates the key on insert.
 */
package com.evraria.module_video.videoRoom

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "table_video")
data class VideoEntities(
    var url:String,var text:String,var bid:String, var isLike:Int,var watermarkPosition:Int,
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0
) {
}
