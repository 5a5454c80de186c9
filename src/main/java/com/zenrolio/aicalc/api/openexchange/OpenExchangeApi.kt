/*
 * Declares one Retrofit GET to latest.json with base and symbols as query parameters, returning
 * the HTTP response so callers check its status.
 */
package com.zenrolio.aicalc.api.openexchange

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface OpenExchangeApi {

    @GET("latest.json")
    suspend fun getLatest(
        @Query("base") base: String,
        @Query("symbols") targets: String
    ): Response<OpenExchangeResponse>

}
