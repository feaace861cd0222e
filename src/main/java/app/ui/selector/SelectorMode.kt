/*
 * Two plain modes, MANAGE and SELECTOR, carrying no data.
 */
package app.ui.selector

enum class SelectorMode {
    MANAGE, SELECTOR
}
