/*
 * Json settings that accept loose syntax and skip unknown fields.
 */
package app.config

import kotlinx.serialization.json.JsonBuilder

val JsonConfigAction: JsonBuilder.() -> Unit = {
    isLenient = true
    ignoreUnknownKeys = true
}
