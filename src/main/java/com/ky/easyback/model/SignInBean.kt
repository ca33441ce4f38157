package com.ky.easyback.model

/**
 * 签到bean
 */

data class SignInBean(
    val id: String,
    val user_id: String,
    val os_type: String,
    val app_type: String,
    val created_at: String,
    val week: String,
    val coin: Int,
    var status: Int,
    val is_today: Int//签到页是否签到当天，0.非今天，1表示今天
)
