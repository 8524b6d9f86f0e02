package unnamed

/**
 * Helpers on a database connection.
 */
object DatabaseConnectionUtils {

    /**
     * Rows changed by the most recent INSERT, UPDATE or DELETE on this connection (SQLite's
     * changes()). The statement is closed after one step.
     */
    @JvmStatic
    fun getChangesCount(connection: DatabaseConnection): Int {
        val statement = connection.prepare("SELECT changes()")
        val changes = statement.use {
            it.step()
            it.getLong(0)
        }
        return changes.toInt()
    }
}
