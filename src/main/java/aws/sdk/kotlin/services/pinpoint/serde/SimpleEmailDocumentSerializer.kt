/*
 * Writes a SimpleEmail as a struct through a caller-supplied Serializer, naming each field with
 * its JSON key. The three part fields are nested structs written by
 * serializeSimpleEmailPartDocument, and each header is written through
 * serializeMessageHeaderDocument. Null properties are left out entirely, so an all-null
 * SimpleEmail yields an empty struct.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.SimpleEmail
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun serializeSimpleEmailDocument(serializer: Serializer, input: SimpleEmail) {
    val headersDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Headers"))
    val htmlPartDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("HtmlPart"))
    val subjectDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Subject"))
    val textPartDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("TextPart"))
    val objectDescriptor = SdkObjectDescriptor.build {
        field(headersDescriptor)
        field(htmlPartDescriptor)
        field(subjectDescriptor)
        field(textPartDescriptor)
    }
    val structSerializer = serializer.beginStruct(objectDescriptor)
    input.htmlPart?.let { structSerializer.field(htmlPartDescriptor, it, ::serializeSimpleEmailPartDocument) }
    input.subject?.let { structSerializer.field(subjectDescriptor, it, ::serializeSimpleEmailPartDocument) }
    input.textPart?.let { structSerializer.field(textPartDescriptor, it, ::serializeSimpleEmailPartDocument) }
    // Headers are written last even though their descriptor is registered first, because output
    // order follows these calls. A non-null but empty list still produces an empty Headers list,
    // while a null list omits the key.
    if (input.headers != null) {
        structSerializer.listField(headersDescriptor) {
            for (header in input.headers) {
                serializeSdkSerializable(asSdkSerializable(header, ::serializeMessageHeaderDocument))
            }
        }
    }
    structSerializer.endStruct()
}
