/*
 * Mutable view state: an enabled flag, initially true, and a count starting at zero.
 */
package app.state2

class ViewStateFlags {
    var enabled = true
    var count = 0
}
