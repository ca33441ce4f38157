/*
 * Holds one package record with its apps, tags and status fields, and declares Serializable.
 */
package com.ky.easyback.model

import java.io.Serializable

/**
 * isCheck is the only field with a default (false), so callers may omit it.
 */
data class PackageX(
    var id: Int,
    var is_bought: String,
    var title: String,
    var short_title: String,
    var price: String,
    var intro: String,
    var pic: String,
    var is_default: String,
    var is_required: String,
    var status: String,
    var gifted: Int,
    var created_at: String,
    var updated_at: String,
    var tag: List<String>,
    var apps: List<AppX>,
    var is_lock: Int,
    var isCheck: Boolean = false
) : Serializable
