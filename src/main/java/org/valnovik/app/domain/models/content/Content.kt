/*
 * Base description of a content query: subclasses must supply id and may override the defaults for
 * type, shortname, limit, sorting and subpath, while cms holds a single item of type T.
 */
package org.valnovik.app.domain.models.content

abstract class Content<T> {
    var cms: T? = null

    open fun mergeItem(t: T) {
    }

    open fun mergeItems(input: List<T>) {
    }

    abstract fun id(): String

    open fun type(): String ="content"

    open fun shortname(): String? = null

    open fun spaceName(): String? = null

    open fun limit(): Int = 0

    open fun cmsSort(): Boolean = true

    open fun flexStatus():String? = null

    open fun subpath() : String = "/saved_queries"
}
