/*
 * Moshi maps the timestamp, base and rates JSON keys onto this immutable holder, with rates keyed
 * by code, and pairs it with OpenExchangeResponseJsonAdapter.
 */
package com.zenrolio.aicalc.api.openexchange

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OpenExchangeResponse(
    @Json(name = "timestamp")
    val timestamp: Long,

    @Json(name = "base")
    val base: String,

    @Json(name = "rates")
    val rates: Map<String, Double>
)
