package com.zenrolio.aicalc.database

import kotlin.reflect.KClass

import unnamed.AppDatabaseCallback
import unnamed.HistoryDao
import unnamed.HistoryDao_Impl
import unnamed.pf3
import unnamed.ss1

@Suppress(
    "CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "DEPRECATION", "ArrayInDataClass", "EnumEntryName",
    "RemoveRedundantQualifierName", "UnusedImport"
) internal class AppDatabase_Impl : AppDatabase() {

    companion object {
        const val VERSION = 0
    }

    /**
     * One HistoryDao_Impl per database instance, built on the first historyDao call.
     */
    private val daoLazy by lazy {
        HistoryDao_Impl(this)
    }

    /**
     * There are no shadow tables or views, and history is the only table listed.
     */
    override fun b(): ss1 {
        val shadowTablesMap: MutableMap<String, String> = mutableMapOf()
        val viewTables: MutableMap<String, Set<String>> = mutableMapOf()
        return ss1(this, shadowTablesMap, viewTables,
                "history")
    }

    /**
     * Each call to c makes a new AppDatabaseCallback.
     */
    override fun c(): pf3 {
        val callback = AppDatabaseCallback(this)
        return callback
    }

    override fun a(map: LinkedHashMap<KClass<*>, Any>):
            List<Any> = mutableListOf()

    override fun e(): Set<KClass<*>> = LinkedHashSet()

    // The history DAO needs no type converters
    override fun f(): LinkedHashMap<KClass<*>, List<KClass<*>>> {
        val map = LinkedHashMap<KClass<*>, List<KClass<*>>>()
        map[HistoryDao::class] = emptyList()
        return map
    }

    override fun historyDao(): HistoryDao = daoLazy
}
