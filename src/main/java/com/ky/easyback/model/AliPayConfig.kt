/*
 * Holds two payment strings: a QR code value and an order string.
 */
package com.ky.easyback.model

data class AliPayConfig(val qr_code:String,
                        val order_str:String)
