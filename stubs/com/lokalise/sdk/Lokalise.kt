// Stand-in for the Lokalise SDK: no strings over the air; it serves the app's own string resources in the locale set.
package com.lokalise.sdk

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.content.res.Resources
import java.util.Locale

object Lokalise {
    internal var locale: Locale? = null

    @JvmStatic
    fun setLocale(language: String) {
        locale = Locale(language)
    }
}

object LokaliseContextWrapper {
    /** The base context, its resources in the locale set (the app's own strings, as no bundle comes over the air). */
    @JvmStatic
    fun wrap(base: Context): Context {
        val locale = Lokalise.locale ?: return ContextWrapper(base)
        val resources = base.createConfigurationContext(Configuration(base.resources.configuration).apply { setLocale(locale) }).resources
        return object : ContextWrapper(base) {
            override fun getResources(): Resources = resources
        }
    }
}

class LokaliseResources(private val context: Context) {
    fun getString(key: String): String? {
        val locale = Lokalise.locale
        val resources = if (locale == null) context.resources else
            context.createConfigurationContext(Configuration(context.resources.configuration).apply { setLocale(locale) }).resources
        val id = resources.getIdentifier(key, "string", context.packageName)
        return if (id == 0) null else resources.getString(id)
    }
}
