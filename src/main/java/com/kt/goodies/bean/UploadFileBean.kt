package com.kt.goodies.bean

/**
 * 上传文件返回实体类
 */
data class UploadFileBean(
    val url: String
)
