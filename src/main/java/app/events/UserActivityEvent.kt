package app.events

/** Posted on the event bus while the user scrolls a list; -1 when no list position applies. */
data class UserActivityEvent(val position: Int)
