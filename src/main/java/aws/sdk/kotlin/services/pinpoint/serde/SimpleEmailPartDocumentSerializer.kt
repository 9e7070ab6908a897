/*
 * Writes a SimpleEmailPart as a struct with the string fields Charset and Data; it is called for
 * each of the HtmlPart, Subject and TextPart fields of a SimpleEmail.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.SimpleEmailPart
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun serializeSimpleEmailPartDocument(serializer: Serializer, input: SimpleEmailPart) {
    val charsetDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Charset"))
    val dataDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Data"))
    val objectDescriptor = SdkObjectDescriptor.build {
        field(charsetDescriptor)
        field(dataDescriptor)
    }
    val structSerializer = serializer.beginStruct(objectDescriptor)
    // Each property is written only when non-null, so a part that has only data yields a struct
    // holding just the Data key.
    input.charset?.let { structSerializer.field(charsetDescriptor, it) }
    input.data?.let { structSerializer.field(dataDescriptor, it) }
    structSerializer.endStruct()
}
