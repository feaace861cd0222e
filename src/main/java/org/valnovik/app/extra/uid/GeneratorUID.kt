/*
 * Single-method contract for producing an identifier string; the format is left open.
 */
package org.valnovik.app.extra.uid

interface GeneratorUID {
    fun generateUID(): String
}
