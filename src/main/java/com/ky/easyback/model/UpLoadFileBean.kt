package com.ky.easyback.model

//文件上传返回
data class UpLoadFileBean(
    val file_path: String,
    val url: String
)
