/*
 * Room database whose only DAO accessor is historyDao(), for the history table.
 */
package com.zenrolio.aicalc.database

import unnamed.HistoryDao
import androidx.room.RoomDatabase

abstract class AppDatabase : RoomDatabase() {
    abstract fun historyDao(): HistoryDao
}
