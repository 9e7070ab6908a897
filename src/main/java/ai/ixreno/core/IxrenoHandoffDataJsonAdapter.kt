/*
 * Converts IxrenoHandoffData to and from a JSON object with Moshi. Six string fields share one
 * String adapter, and additionalParameters goes through a map adapter whose values can be any JSON
 * type. fromJson fills local variables as names arrive in any order, then builds the data class
 * once the object ends. toJson writes all seven keys in a fixed order.
 */
package ai.ixreno.core

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class IxrenoHandoffDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<IxrenoHandoffData>() {
    /**
     * The position of each name is the index that selectName returns and that the when branches in
     * fromJson test. Reordering or inserting names here without renumbering those branches would
     * put values into the wrong fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "event",
            "name",
            "email",
            "question",
            "integration",
            "department",
            "additionalParameters",
        )
    /**
     * The same String adapter is reused for all six string fields. Its "event" name argument only
     * affects how the adapter is described.
     */
    private val eventAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "event")

    /**
     * The values are typed Any, so Moshi decodes them as its generic JSON types. For example, a
     * JSON number arrives as a Double, and nested objects arrive as maps.
     */
    private val parametersAdapter: JsonAdapter<Map<String, Any>?> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableMap::class.java,
                String::class.java,
                Any::class.java,
            ),
            emptySet(),
            "additionalParameters",
        )

    /**
     * For {"name":"A","foo":1}, "name" matches index 1 and sets name to "A". "foo" returns -1 and
     * is skipped, and every other field stays null. If a key appears twice, the later value wins.
     */
    override fun fromJson(reader: JsonReader): IxrenoHandoffData {
        reader.beginObject()
        var event: String? = null
        var name: String? = null
        var email: String? = null
        var question: String? = null
        var integration: String? = null
        var department: String? = null
        var additionalParams: Map<String, Any>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    event = eventAdapter.fromJson(reader)
                }

                1 -> {
                    name = eventAdapter.fromJson(reader)
                }

                2 -> {
                    email = eventAdapter.fromJson(reader)
                }

                3 -> {
                    question = eventAdapter.fromJson(reader)
                }

                4 -> {
                    integration = eventAdapter.fromJson(reader)
                }

                5 -> {
                    department = eventAdapter.fromJson(reader)
                }

                6 -> {
                    additionalParams = parametersAdapter.fromJson(reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        return IxrenoHandoffData(
            event = event,
            name = name,
            email = email,
            question = question,
            integration = integration,
            department = department,
            additionalParameters = additionalParams
        )
    }

    /**
     * Each field is written through its adapter, so null fields are passed to the writer as null
     * values rather than being left out here.
     */
    override fun toJson(writer: JsonWriter, value: IxrenoHandoffData?) {
        if (value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("event")
        eventAdapter.toJson(writer, value.event)
        writer.name("name")
        eventAdapter.toJson(writer, value.name)
        writer.name("email")
        eventAdapter.toJson(writer, value.email)
        writer.name("question")
        eventAdapter.toJson(writer, value.question)
        writer.name("integration")
        eventAdapter.toJson(writer, value.integration)
        writer.name("department")
        eventAdapter.toJson(writer, value.department)
        writer.name("additionalParameters")
        parametersAdapter.toJson(writer, value.additionalParameters)
        writer.endObject()
    }

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("IxrenoHandoffData").append(')')
    }
}
