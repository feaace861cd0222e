/*
 * Shorthand getters that pass fixed defaults, 0 and an empty string, to ConfigurationManager.
 */
package com.selroza.configurationmanagersdk

fun ConfigurationManager.loadLongOrDefault(key: String): Long = this.getLong(key, 0)


fun ConfigurationManager.loadStrOrDefault(key: String): String = this.getStr(key, "")
