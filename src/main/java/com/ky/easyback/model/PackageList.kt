/*
 * Holds one page of PackageX entries with paging counts and limits.
 */
package com.ky.easyback.model

data class PackageList(
    var items: List<PackageX>,
    var total: Float,
    var perPage: Int,
    var current_page: Int,
    var days: Int,
    var app_limits: Int
)
