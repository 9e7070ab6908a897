/*
 * Converts IxrenoErrorData to and from a JSON object with Moshi. Reading walks every name in the
 * object, decodes an "error" value through a String adapter and skips any other name. A missing
 * key leaves error null, and extra keys are ignored.
 */
package ai.ixreno.core

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class IxrenoErrorDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<IxrenoErrorData>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("error")
    private val errorAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "error")

    override fun fromJson(reader: JsonReader): IxrenoErrorData {
        reader.beginObject()
        var error: String? = null
        while (reader.hasNext()) {
            // selectName gives the name's index in options (0 for "error") or -1 for a name not
            // listed.
            when (reader.selectName(options)) {
                0 -> {
                    error = errorAdapter.fromJson(reader)
                }

                -1 -> {
                    // Both the name and its value must be consumed, or the next loop pass would
                    // still be sitting on that value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return IxrenoErrorData(
            error = error
        )
    }

    override fun toJson(writer: JsonWriter, value: IxrenoErrorData?) {
        // Null values are refused here. Wrapping the adapter with nullSafe() handles them before
        // this method runs.
        if (value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("error")
        errorAdapter.toJson(writer, value.error)
        writer.endObject()
    }

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("IxrenoErrorData").append(')')
    }
}
