package com.zenrolio.android.ktx.util

/** A value made on first use, on the main thread only. */
fun <T> lazyValue(initializer: () -> T): Lazy<T> = lazy(LazyThreadSafetyMode.NONE, initializer)
