package com.ky.easyback.model

/***
 * 系统配置bean
 */

data class SystemConfigBean(
    val id: Int,
    val name: String,
    val log_config:LogConfig,
    val created_at: String,
    val updated_at: String,
    val nologin_app_ids: List<String>,
    val recommend_apps: MutableList<AppBean>,
    val is_china_area: Boolean,
    val global_app_id: String,
    val global_apps: MutableList<RoutePop>,
)
