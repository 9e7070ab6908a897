/*
 * Reads a JSON object into a ParsePostgres. Each member is matched against the one known field,
 * "source", and its string goes into a builder, which is built once the object ends.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.ParsePostgres
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal fun deserializeParsePostgresDocument(deserializer: Deserializer): ParsePostgres {
    val builder = ParsePostgres.Builder()
    val sourceDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("source"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(sourceDescriptor)
    }
    deserializer.deserializeStruct(objDescriptor) {
        loop@while (true) {
            // A null index marks the end of the object. Any unrecognised member is skipped, and a
            // repeated "source" keeps the last value read.
            when (findNextFieldIndex()) {
                sourceDescriptor.index -> builder.source = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
