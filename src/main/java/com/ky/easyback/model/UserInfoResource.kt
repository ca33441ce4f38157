/*
 * Groups packages, device items, bandwidth, expiry and a mutable coin string.
 */
package com.ky.easyback.model

data class UserInfoResource(
    val packages: List<Any>,
    val device: List<ResourceItem>,
    val bandwidth: String,
    val expired_at: String,
    val is_shared: String,
    var coin: String
)
