/*
 * Writes a PushMessageActivity as a struct through the given Serializer. Four descriptors are
 * registered in one object descriptor, and then each non-null property is emitted, with
 * MessageConfig handed to its own serializer function.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.PushMessageActivity
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializePushMessageActivityDocument(serializer: Serializer, input: PushMessageActivity) {
    // These JSON names match those in DeserializerForPushMessageActivityDocument, so a document
    // written here is read back field by field.
    val messageConfigDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("MessageConfig"))
    val nextActivityDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextActivity"))
    val templateNameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TemplateName"))
    val templateVersionDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TemplateVersion"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(messageConfigDescriptor)
        field(nextActivityDescriptor)
        field(templateNameDescriptor)
        field(templateVersionDescriptor)
    }
    serializer.serializeStruct(objDescriptor) {
        // Null properties are skipped entirely. MessageConfig is nested, so
        // serializeJourneyPushMessageDocument writes it under its field name.
        input.messageConfig?.let { field(messageConfigDescriptor, it, ::serializeJourneyPushMessageDocument) }
        input.nextActivity?.let { field(nextActivityDescriptor, it) }
        input.templateName?.let { field(templateNameDescriptor, it) }
        input.templateVersion?.let { field(templateVersionDescriptor, it) }
    }
}
