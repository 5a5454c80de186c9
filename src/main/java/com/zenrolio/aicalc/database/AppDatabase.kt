package com.zenrolio.aicalc.database

import unnamed.HistoryDao
import unnamed.mf3

/**
 * AppDatabase_Impl supplies historyDao as one lazily built instance.
 */
abstract class AppDatabase : mf3() {
    abstract fun historyDao(): HistoryDao
}
