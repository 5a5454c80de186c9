/*
 * Implements the history queries on a RoomDatabase and blocks the calling thread for each call.
 * Writes compile a statement, bind their values and run inside a transaction that is committed
 * only if execution returns. Reads acquire a pooled RoomSQLiteQuery and pass it to the shared
 * items helper, which maps the cursor to HistoryItem rows, then closes the cursor and releases the
 * query. Every call first runs Room's assertNotSuspendingTransaction check.
 */
package unnamed

import android.database.Cursor
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery

/** HistoryDao over the app's Room database, written as Room's compiler writes a DAO: values go in as parameters. */
class HistoryDao_Impl(private val db: RoomDatabase) : HistoryDao {
    override fun insert(expression: String, result: String, timestamp: Long): Long {
        db.assertNotSuspendingTransaction()
        val statement = db.compileStatement("INSERT INTO history (expression, result, timestamp) VALUES (?, ?, ?)")
        statement.bindString(1, expression)
        statement.bindString(2, result)
        statement.bindLong(3, timestamp)
        // Binding happens before the transaction starts. If executeInsert throws,
        // setTransactionSuccessful is skipped, so endTransaction rolls the insert back and the
        // exception reaches the caller.
        db.beginTransaction()
        try {
            val id = statement.executeInsert()
            db.setTransactionSuccessful()
            return id
        } finally {
            db.endTransaction()
        }
    }

    /**
     * Rows with equal timestamps fall back to the larger id first, so two calculations in the same
     * millisecond still list newest first.
     */
    override fun getAll(): List<HistoryItem> =
        items(RoomSQLiteQuery.acquire("SELECT * FROM history ORDER BY timestamp DESC, id DESC", 0))

    /**
     * instr matches the query as a literal, case-sensitive substring, so '%' and '_' have no
     * special meaning. The same text is bound to both placeholders. For example, query "12"
     * matches expression "312+4", where instr returns 2.
     */
    override fun search(query: String): List<HistoryItem> {
        val statement = RoomSQLiteQuery.acquire(
            "SELECT * FROM history WHERE instr(expression, ?) > 0 OR instr(result, ?) > 0 ORDER BY timestamp DESC, id DESC", 2
        )
        statement.bindString(1, query)
        statement.bindString(2, query)
        return items(statement)
    }

    override fun delete(id: Long) {
        db.assertNotSuspendingTransaction()
        val statement = db.compileStatement("DELETE FROM history WHERE id = ?")
        statement.bindLong(1, id)
        db.beginTransaction()
        try {
            statement.executeUpdateDelete()
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    /**
     * COUNT(*) returns one row even on an empty table, so the 0 fallback only covers a cursor that
     * has no rows at all.
     */
    override fun count(): Int {
        val statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM history", 0)
        db.assertNotSuspendingTransaction()
        val cursor = db.query(statement)
        try {
            return if (cursor.moveToFirst()) cursor.getInt(0) else 0
        } finally {
            cursor.close()
            statement.release()
        }
    }

    private fun items(statement: RoomSQLiteQuery): List<HistoryItem> {
        db.assertNotSuspendingTransaction()
        val cursor: Cursor = db.query(statement)
        try {
            // Columns are looked up by name, so the SELECT * column order does not matter. A
            // missing column throws IllegalArgumentException before any row is read.
            val id = cursor.getColumnIndexOrThrow("id")
            val expression = cursor.getColumnIndexOrThrow("expression")
            val result = cursor.getColumnIndexOrThrow("result")
            val timestamp = cursor.getColumnIndexOrThrow("timestamp")
            // cursor.count presizes the list to the number of rows.
            val items = ArrayList<HistoryItem>(cursor.count)
            while (cursor.moveToNext()) {
                items.add(HistoryItem(cursor.getLong(id), cursor.getString(expression), cursor.getString(result), cursor.getLong(timestamp)))
            }
            return items
        } finally {
            // The cursor is closed and the query is returned to Room's pool on success and on
            // error alike, so the statement must not be used again after this call.
            cursor.close()
            statement.release()
        }
    }
}
