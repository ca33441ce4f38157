/*
 * Wraps a list of AdsItem entries; data-class equality compares the whole list.
 */
package com.ky.easyback.model

data class AdsBean(
    val items: List<AdsItem>
)
