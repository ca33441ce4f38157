/*
 * Holds editable profile fields in one Serializable record, so it can go through Java
 * serialization.
 */
package com.ky.easyback.model

import java.io.Serializable

/**
 * Nickname, sex and both location ids are non-null; every other field may be null.
 */
data class PersonDetails(
    var sex: Int,
    var birthday: String?,
    var province_id: Int,
    var city_id: Int,
    var job_ids: ArrayList<Int>?,
    var interest_ids: ArrayList<Int>?,
    var job: String?,
    var interest: String?,
    var province: String?,
    var city: String?,
    var nickname: String
) : Serializable
