/*
 * Eleven plain constants, Case0 through Case10, with no fields or methods.
 */
package app.casetype

enum class CaseCategory {
    Case0,
    Case1,
    Case2,
    Case3,
    Case4,
    Case5,
    Case6,
    Case7,
    Case8,
    Case9,
    Case10
}
