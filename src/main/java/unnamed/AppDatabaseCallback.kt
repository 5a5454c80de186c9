/*
 * Room's open-helper delegate for one table. It writes the history table and the identity hash on
 * creation, drops the table, forwards opens to the database object, and checks the stored table
 * text on validation.
 */
package unnamed

import androidx.room.RoomOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase
import com.zenrolio.aicalc.database.AppDatabase_Impl

/** The app database's schema, as Room's compiler writes it: the history table, made and checked by RoomOpenHelper. */
internal class AppDatabaseCallback(private val database: AppDatabase_Impl) : RoomOpenHelper.Delegate(AppDatabase_Impl.VERSION) {
    override fun createAllTables(db: SupportSQLiteDatabase) {
        db.execSQL(CREATE_HISTORY)
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE under one fixed id keeps a single row, so creating the tables again
        // replaces the stored hash rather than adding a second row.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '${AppDatabase_Impl.IDENTITY_HASH}')")
    }

    override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `history`")
    }

    override fun onCreate(db: SupportSQLiteDatabase) = Unit

    override fun onOpen(db: SupportSQLiteDatabase) = database.onOpen(db)

    override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        val cursor = db.query("SELECT sql FROM sqlite_master WHERE type = 'table' AND name = ?", arrayOf<Any>("history"))
        cursor.use {
            val found = if (it.moveToFirst()) it.getString(0) else null
            // SQLite stores the CREATE statement without IF NOT EXISTS, so that clause is removed
            // before comparing. The match is exact text, so any change to CREATE_HISTORY, even to
            // spacing, fails against an existing table. A missing table gives null and fails too.
            val expected = CREATE_HISTORY.replace("IF NOT EXISTS ", "")
            return RoomOpenHelper.ValidationResult(found == expected, "history\n Expected:\n$expected\n Found:\n$found")
        }
    }

    companion object {
        /**
         * The same constant serves creation and validation, so the two texts stay identical.
         */
        const val CREATE_HISTORY =
            "CREATE TABLE IF NOT EXISTS `history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `expression` TEXT NOT NULL, `result` TEXT NOT NULL, `timestamp` INTEGER NOT NULL)"
    }
}
