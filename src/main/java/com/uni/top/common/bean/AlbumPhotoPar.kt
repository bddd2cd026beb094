/*
 * Groups album photo metadata, including a workout mode id, with the image files it refers to.
 */
package com.uni.top.common.bean

import java.io.File

class AlbumPhotoPar(
    var dateTag: Long = 0,

    var feedSync: Int = 0,

    var height: Int = 0,

    var width: Int = 0,

    var streamSync: Int = 0,

    var photoAlbumId: Int = 0,

    var userId: Int = 0,

    var workoutModeId: Int = 0,

    var files: List<File>? = null
)
