/*
 * Writes an InAppMessageHeaderConfig as a JSON object with up to three members. It uses the same
 * JSON names and kinds as deserializeInAppMessageHeaderConfigDocument.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.InAppMessageHeaderConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeInAppMessageHeaderConfigDocument(serializer: Serializer, input: InAppMessageHeaderConfig) {
    val AlignmentDescriptor = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Alignment"))
    val HeaderDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Header"))
    val TextColorDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TextColor"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(AlignmentDescriptor)
        field(HeaderDescriptor)
        field(TextColorDescriptor)
    }
    serializer.serializeStruct(objDescriptor) {
        // The enum is written as its value string, the form that Alignment.fromValue reads in the
        // deserializer. Null members are left out of the object entirely.
        input.alignment?.let { field(AlignmentDescriptor, it.value) }
        input.header?.let { field(HeaderDescriptor, it) }
        input.textColor?.let { field(TextColorDescriptor, it) }
    }
}
