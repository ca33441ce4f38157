/*
 * Holds origin_coin, real_coin and discount as mutable Doubles, and nothing here derives one from
 * another.
 */
package com.ky.easyback.model

data class ResourcePrice(
    var origin_coin: Double,
    var real_coin: Double,
    var discount: Double
)
