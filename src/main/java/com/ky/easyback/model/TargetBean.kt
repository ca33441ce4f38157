/*
 * Carries backup target settings as read-only values with no logic of its own.
 */
package com.ky.easyback.model

data class TargetBean(
  val destination: String,
  val destination_type: Int,
  val type: Int,
  val frequency: Int,
  val packages: Int,
  val interval: Int
)// 备份目标设置
