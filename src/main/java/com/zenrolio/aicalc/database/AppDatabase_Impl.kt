/*
 * Concrete AppDatabase at schema version 1 over a single history table. It opens the database
 * through the configured SQLite helper factory, wrapped in a RoomOpenHelper with IDENTITY_HASH and
 * an AppDatabaseCallback. It tracks changes to history and hands out one lazily created
 * HistoryDao_Impl. onOpen stores the opened database and starts invalidation tracking, so tracking
 * begins only once it has run.
 */
package com.zenrolio.aicalc.database

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

import unnamed.AppDatabaseCallback
import unnamed.HistoryDao
import unnamed.HistoryDao_Impl

@Suppress(
    "CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "DEPRECATION", "ArrayInDataClass", "EnumEntryName",
    "RemoveRedundantQualifierName", "UnusedImport"
) internal class AppDatabase_Impl : AppDatabase() {

    companion object {
        const val VERSION = 1
        /**
         * Passed to RoomOpenHelper in createOpenHelper as the schema identity.
         */
        const val IDENTITY_HASH = "5f1d3c0e8a7b4c2d9e6f1a3b5c7d9e0f"
    }

    /**
     * Created on the first historyDao() call and reused after that, so every caller shares one DAO
     * instance.
     */
    private val daoLazy by lazy {
        HistoryDao_Impl(this)
    }

    override fun createInvalidationTracker(): InvalidationTracker {
        // Both maps are empty because there are no shadow tables or views, so only the history
        // table itself is tracked.
        val shadowTablesMap: MutableMap<String, String> = mutableMapOf()
        val viewTables: MutableMap<String, Set<String>> = mutableMapOf()
        return InvalidationTracker(this, shadowTablesMap, viewTables,
                "history")
    }

    /**
     * Each call to createOpenHelper makes a new AppDatabaseCallback.
     */
    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        val callback = AppDatabaseCallback(this)
        return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(config.context)
            .name(config.name).callback(RoomOpenHelper(config, callback, IDENTITY_HASH)).build())
    }

    /** The open database, as Room's generated onOpen records it. */
    fun onOpen(db: SupportSQLiteDatabase) {
        mDatabase = db
        internalInitInvalidationTracker(db)
    }

    override fun clearAllTables() {
        // Must run off the main thread. The delete runs in a transaction, and the WAL checkpoint
        // in finally runs even if the delete throws, flushing the log into the main file.
        super.assertNotMainThread()
        val db = openHelper.writableDatabase
        try {
            super.beginTransaction()
            db.execSQL("DELETE FROM `history`")
            super.setTransactionSuccessful()
        } finally {
            super.endTransaction()
            db.query("PRAGMA wal_checkpoint(FULL)").close()
        }
    }

    /**
     * No auto-migrations are declared, so this and the spec set below are both empty.
     */
    override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>):
            List<Migration> = mutableListOf()

    override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> = LinkedHashSet()

    // The history DAO needs no type converters
    override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
        val map = LinkedHashMap<Class<*>, List<Class<*>>>()
        map[HistoryDao::class.java] = emptyList()
        return map
    }

    override fun historyDao(): HistoryDao = daoLazy
}
