package status

/**
 * Outcome of an operation that reports no value.
 */
enum class OperationStatus { Success, Failure }
