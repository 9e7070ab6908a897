/*
 * Converts IxrenoEventMessageData to and from a JSON object with Moshi. The reader loops over the
 * object's names, decodes an "event" value with a String adapter and skips all other names. Absent
 * keys give a null event, and a repeated key keeps its last value because each match overwrites
 * the variable.
 */
package ai.ixreno.core

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class IxrenoEventMessageDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<IxrenoEventMessageData>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("event")
    private val eventAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "event")

    override fun fromJson(reader: JsonReader): IxrenoEventMessageData {
        reader.beginObject()
        var event: String? = null
        while (reader.hasNext()) {
            // Index 0 matches the single "event" entry in options, and -1 means the name is not in
            // that list.
            when (reader.selectName(options)) {
                0 -> {
                    event = eventAdapter.fromJson(reader)
                }

                -1 -> {
                    // Skipping both name and value keeps the reader aligned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return IxrenoEventMessageData(
            event = event
        )
    }

    override fun toJson(writer: JsonWriter, value: IxrenoEventMessageData?) {
        // A null top-level value is rejected unless the adapter is wrapped with nullSafe().
        if (value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("event")
        eventAdapter.toJson(writer, value.event)
        writer.endObject()
    }

    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("IxrenoEventMessageData").append(')')
    }
}
