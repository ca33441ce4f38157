package com.ky.easyback.model

//任务图标数据
data class TaskIconData(
  val logo: String,
  val h5_url: String
)
