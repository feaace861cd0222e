/*
 * Contract for remote configuration: refreshConfig reports fetched ConfigCMS entries through a
 * callback, and each typed getter takes a key plus a default value.
 */
package com.selroza.configurationmanagersdk

import com.selroza.configurationmanagersdk.models.ConfigCMS

interface ConfigurationManager {

    fun refreshConfig(callback: (List<ConfigCMS>) -> Unit)
    fun getLong(key: String, default: Long): Long
    fun getStr(key: String, default: String): String
    fun getBool(key: String, default: Boolean): Boolean
    fun getInt(key: String, default: Int): Int
    fun getDouble(key: String, default: Double): Double
}
