package com.ky.easyback.model

//签到成功返回
data class SignInResult(
    val sum_coin: String
)
