/*
 * Holds validity options as a Content type identified as validity_option; a list merge replaces
 * the options, while a single merge goes to the inherited cms field.
 */
package org.valnovik.app.domain.models.validity

import org.valnovik.app.domain.models.content.Content

class ValidityOptionContent(
    var options: MutableList<ValidityOption> = mutableListOf()
) : Content<ValidityOption>() {
    override fun mergeItems(input: List<ValidityOption>) {
        // Replaces the earlier options instead of appending to them.
        this.options = input as MutableList<ValidityOption>
    }

    override fun mergeItem(input: ValidityOption) {
        this.cms = input
    }

    override fun id(): String {
        return "validity_option"
    }

    override fun limit(): Int {
        return 999
    }

    override fun shortname(): String {
        return "validity_option"
    }
}
