/*
 * Implements Serializable so that an IndustryBean holding a list of these can itself be
 * serialized.
 */
package com.ky.easyback.model

import java.io.Serializable

data class IndustryChildren(
    val id: Int,
    val name: String
) : Serializable
