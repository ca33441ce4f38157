/*
 * Price breakdown kept as strings; Serializable allows standard Java object serialization.
 */
package com.ky.easyback.model

import java.io.Serializable

data class Amount(
    val origin_coin: String,//原件资金
    val real_coin: String,//实际资金
    val price_per_day:String,//日单价
    val price_per_month:String//月单价
):Serializable
