package state

/** How the dashboard shell is styled: blocked lines are disabled, prime lines get the prime style. */
enum class DashboardMode { Normal, Prime, Disabled }
