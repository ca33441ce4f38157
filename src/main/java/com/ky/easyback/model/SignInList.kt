package com.ky.easyback.model

/**
 * 签到页签到列表
 */

data class SignInList(
    val items: MutableList<SignInBean>,
    val continuous_days: Int,
    val today_is_signed: Boolean
)
