package tabs

/**
 * The login screen's tabs; [id] is the tab's position in the pager.
 */
enum class TabType(val id: Int) {
    LOGIN(0),
    REGISTER(1)
}
