/*
 * Holds one file entry tied to a referenced item, with a file type and a sort value.
 */
package com.kt.goodies.bean

data class BiddingRemainBannerBean(val id: String,
                                   val refId: String,
                                   val refType: Int,
                                   val fileUrl: String,
                                   val fileType: Int,
                                   val sort: Int)
