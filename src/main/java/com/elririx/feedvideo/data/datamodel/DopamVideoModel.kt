/*
 * Data holder for one video feed entry; every field is nullable, and all fields except title can
 * be reassigned.
 */
package com.elririx.feedvideo.data.datamodel

data class DopamVideoModel(
    val title: String?,
    var thumbnailUrlString: String?,
    var source: String?,
    var read_count: Long?,
    var detailUrl: String?,
    var time: Long?

)
