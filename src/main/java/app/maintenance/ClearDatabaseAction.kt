/*
 * Clears every table of the database held by the session repository.
 */
package app.maintenance

class ClearDatabaseAction(private val database: UserSessionRepository) {
    suspend operator fun invoke() {
        database.database.clearAllTables()
    }
}
