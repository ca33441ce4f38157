/*
 * Holds an org's id, logo string, name and integer type, all immutable.
 */
package com.ky.easyback.model

data class OrgBean(val id: Int, val logo: String, val name: String, val type: Int)
