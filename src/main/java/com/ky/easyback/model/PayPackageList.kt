/*
 * Holds one page of pay packages with its paging counts.
 */
package com.ky.easyback.model

data class PayPackageList(
    val current_page: Int,
    val items: List<PayPackage>,
    val perPage: Int,
    val total: Int
)
