/*
 * Declares blocking calls on the stored calculations: insert returning the id, the full list, a
 * substring search, deletion by id and a row count.
 */
package unnamed

/** The history table's queries; HistoryDao_Impl runs them. Lists are newest first. */
interface HistoryDao {
    /** Adds a calculation and returns its id. */
    fun insert(expression: String, result: String, timestamp: Long): Long

    fun getAll(): List<HistoryItem>

    /** The calculations whose expression or result contains the query. */
    fun search(query: String): List<HistoryItem>

    fun delete(id: Long)

    fun count(): Int
}
