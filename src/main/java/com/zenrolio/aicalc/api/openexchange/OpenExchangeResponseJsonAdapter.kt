package com.zenrolio.aicalc.api.openexchange

import unnamed.ki2
import unnamed.nd
import unnamed.nw1
import unnamed.se4
import unnamed.tw1
import unnamed.uw1
import unnamed.we4

@Suppress(
    "DEPRECATION",
    "ArrayInDataClass",
    "EnumEntryName",
    "RemoveRedundantQualifierName",
    "UnusedImport",
    "unused",
    "IncompleteDestructuring"
) internal class OpenExchangeResponseJsonAdapter(moshi: ki2) : nw1<OpenExchangeResponse>() {
    /**
     * Order matters: a key's position here selects the branch in a, so 0 is timestamp, 1 base and
     * 2 rates.
     */
    private val options: nd = nd.p("timestamp", "base", "rates")

    private val timestampAdapter: nw1<Long> = moshi.a(Long::class.java,
            emptySet(), "timestamp")

    private val baseAdapter: nw1<String> = moshi.a(String::class.java,
            emptySet(), "base")

    /**
     * Map values use the boxed Double class, since a map's type argument cannot be a primitive.
     */
    private val ratesAdapter: nw1<Map<String, Double>> = moshi.a(se4(null, Map::class.java, String::class.java, Double::class.javaObjectType), emptySet(), "rates")

    override fun toString(): String = "GeneratedJsonAdapter(OpenExchangeResponse)"

    override fun a(reader: tw1): OpenExchangeResponse {
        var timestamp: Long? = null
        var base: String? = null
        var rates: Map<String, Double>? = null
        reader.e()
        while (reader.M()) {
            when (reader.z0(options)) {
                // A JSON null for any field is rejected here rather than stored.
                0 -> timestamp = timestampAdapter.a(reader) ?: throw we4.p("timestamp", "timestamp", reader)
                1 -> base = baseAdapter.a(reader) ?: throw we4.p("base", "base", reader)
                2 -> rates = ratesAdapter.a(reader) ?: throw we4.p("rates", "rates", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.A0()
                    reader.C0()
                }
            }
        }
        reader.B()
        // A key missing from the object fails here, because all three fields are required.
        return OpenExchangeResponse(
                timestamp = timestamp ?: throw we4.i("timestamp", "timestamp", reader),
                base = base ?: throw we4.i("base", "base", reader),
                rates = rates ?: throw we4.i("rates", "rates", reader)
        )
    }

    override fun c(writer: uw1, value_: OpenExchangeResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Fields are written in the same order as options.
        writer.q()
        writer.J("timestamp")
        timestampAdapter.c(writer, value_.timestamp)
        writer.J("base")
        baseAdapter.c(writer, value_.base)
        writer.J("rates")
        ratesAdapter.c(writer, value_.rates)
        writer.B()
    }
}
