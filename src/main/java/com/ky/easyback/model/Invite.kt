package com.ky.easyback.model

/**
 * 邀请相关 model
 **/
data class Invite(
    val link: String? = null,
    val invite_day_limit: Int? = null,
    val invite_code: String? = null,
    val total_invite: Int? = null,
    val today_invite: Int? = null,
    val duration: Int? = null,
    val residue_invite: Int? = null,
    val invite_give_duration: String? = null,
    val invite_app_lib_num: Int? = null,
    val invite_give_coin_num: String? = null,
    val invited_give_reward: String? = null,
    val task_give_duration: String? = null,
    val invite_reg_day_num: Int = 3
)
