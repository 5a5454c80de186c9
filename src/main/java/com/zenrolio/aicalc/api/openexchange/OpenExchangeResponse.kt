package com.zenrolio.aicalc.api.openexchange

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import unnamed.mw1
import unnamed.ow1

/**
 * Field names must stay in step with OpenExchangeResponseJsonAdapter, which reads and writes the
 * same three keys.
 */
@ow1(generateAdapter = true)
@Parcelize
data class OpenExchangeResponse(
    @mw1(name = "timestamp")
    val timestamp: Long,

    @mw1(name = "base")
    val base: String,

    @mw1(name = "rates")
    val rates: Map<String, Double>
) : Parcelable
