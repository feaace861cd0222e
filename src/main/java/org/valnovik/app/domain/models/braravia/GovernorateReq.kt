/*
 * Carries a category and a language, both required as non-null strings.
 */
package org.valnovik.app.domain.models.braravia

data class GovernorateReq(
    var category: String,
    var language: String
)
