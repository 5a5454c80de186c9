/*
 * Reads and writes OpenExchangeResponse as a JSON object with the keys timestamp, base and rates,
 * using one delegate adapter per field taken from the Moshi instance at construction. fromJson
 * fills three nullable locals while scanning keys and builds the response only once all three were
 * seen. toJson writes the same three keys in a fixed order.
 */
package com.zenrolio.aicalc.api.openexchange

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress(
    "DEPRECATION",
    "ArrayInDataClass",
    "EnumEntryName",
    "RemoveRedundantQualifierName",
    "UnusedImport",
    "unused",
    "IncompleteDestructuring"
) internal class OpenExchangeResponseJsonAdapter(moshi: Moshi) : JsonAdapter<OpenExchangeResponse>() {
    /**
     * selectName returns a key's position in this list, so the 0, 1 and 2 branches in fromJson
     * depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("timestamp", "base", "rates")

    private val timestampAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
            emptySet(), "timestamp")

    private val baseAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "base")

    /**
     * Map values use the boxed Double class, since a generic Map cannot hold the primitive type.
     */
    private val ratesAdapter: JsonAdapter<Map<String, Double>> = moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Double::class.javaObjectType), emptySet(), "rates")

    override fun toString(): String = "GeneratedJsonAdapter(OpenExchangeResponse)"

    override fun fromJson(reader: JsonReader): OpenExchangeResponse {
        var timestamp: Long? = null
        var base: String? = null
        var rates: Map<String, Double>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys give -1 and are skipped with their values, so an extra "note" key is
            // ignored; a repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                // An explicit JSON null for any of the three keys fails at once with
                // unexpectedNull.
                0 -> timestamp = timestampAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timestamp", "timestamp", reader)
                1 -> base = baseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("base", "base", reader)
                2 -> rates = ratesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rates", "rates", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Arguments are checked in order, so a missing key fails with missingProperty naming the
        // first absent one, timestamp before base before rates.
        return OpenExchangeResponse(
                timestamp = timestamp ?: throw Util.missingProperty("timestamp", "timestamp", reader),
                base = base ?: throw Util.missingProperty("base", "base", reader),
                rates = rates ?: throw Util.missingProperty("rates", "rates", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: OpenExchangeResponse?) {
        // Writing null is refused rather than emitting a JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("timestamp")
        timestampAdapter.toJson(writer, value_.timestamp)
        writer.name("base")
        baseAdapter.toJson(writer, value_.base)
        writer.name("rates")
        ratesAdapter.toJson(writer, value_.rates)
        writer.endObject()
    }
}
