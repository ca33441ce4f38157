/*
 * Holds average loss and rtt values as mutable Numbers, and implements Serializable.
 */
package com.ky.easyback.model

import java.io.Serializable

data class PingData(
    var loss_avg: Number,
    var rtt_avg: Number,
): Serializable
