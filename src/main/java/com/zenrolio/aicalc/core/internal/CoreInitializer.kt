/*
 * Implements mp1 with an empty list from a() and, in b(), a single fs1.T call built from the given
 * context.
 */
package com.zenrolio.aicalc.core.internal

import android.content.Context

import unnamed.bg
import unnamed.fs1
import unnamed.mp1
import unnamed.pi0
import unnamed.v7

class CoreInitializer : mp1<Unit> {

    override fun a(): List<Class<out mp1<*>>> {
        return emptyList()
    }

    override fun b(context: Context) {
        fs1.T(pi0.p(context), bg(2), null, null, v7(10), 62)
    }
}
