/*
 * Adapts a SQLite helper to Room's connection pool. Each call wraps the helper's writable database
 * in a new connection and runs the block on it, and isReadOnly is not consulted.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import androidx.room.coroutines.ConnectionPool

internal class DatabaseConnectionPool(private val holder: ResourceEncoderFactory) : ConnectionPool {

    override suspend fun <R> S1(isReadOnly: Boolean, block: suspend (Connection) -> R): R {
        val db = this.holder.wrappedSource as SqliteHelper
        db.getDatabaseName()
        val connection = androidx.room.driver.a(DatabaseAdapter(db.getWritableDatabase()))
        return block(connection)
    }

    override fun close() {
        (this.holder.wrappedSource as SqliteHelper).close()
    }
}
