package com.zenrolio.aicalc.api.openexchange

import unnamed.c63
import unnamed.de3
import unnamed.ff1

interface OpenExchangeApi {

    /**
     * Base and target codes are sent as the base and symbols query parameters of latest.json.
     */
    @ff1("latest.json")
    suspend fun getLatest(
        @c63("base") base: String,
        @c63("symbols") targets: String
    ): de3<OpenExchangeResponse>

}
