/*
 * Wraps a ResourcesItem list and is marked Serializable for Java object serialization.
 */
package com.ky.easyback.model

import java.io.Serializable

data class UserResources(
    val items: List<ResourcesItem>
) : Serializable
