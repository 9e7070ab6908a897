/*
 * Writes an InAppMessageContent as a JSON object through the runtime Serializer. Six field
 * descriptors give each member its JSON name and kind, and one object descriptor groups them for
 * serializeStruct. Inside that block the two string members are written directly, while the four
 * nested structs are handed by function reference to their own document serializers, so each
 * nested object is written in place within this one. Every write must stay inside the
 * serializeStruct block to land inside this object, because one serializer instance carries the
 * whole output.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.InAppMessageContent
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeInAppMessageContentDocument(serializer: Serializer, input: InAppMessageContent) {
    val BackgroundColorDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("BackgroundColor"))
    val BodyConfigDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("BodyConfig"))
    val HeaderConfigDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("HeaderConfig"))
    val ImageUrlDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ImageUrl"))
    val PrimaryBtnDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("PrimaryBtn"))
    val SecondaryBtnDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("SecondaryBtn"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(BackgroundColorDescriptor)
        field(BodyConfigDescriptor)
        field(HeaderConfigDescriptor)
        field(ImageUrlDescriptor)
        field(PrimaryBtnDescriptor)
        field(SecondaryBtnDescriptor)
    }
    // only members that are set are written
    serializer.serializeStruct(objDescriptor) {
        // backgroundColor and imageUrl are plain strings, so they use the value form of field with
        // no nested serializer.
        input.backgroundColor?.let { field(BackgroundColorDescriptor, it) }
        input.bodyConfig?.let { field(BodyConfigDescriptor, it, ::serializeInAppMessageBodyConfigDocument) }
        input.headerConfig?.let { field(HeaderConfigDescriptor, it, ::serializeInAppMessageHeaderConfigDocument) }
        input.imageUrl?.let { field(ImageUrlDescriptor, it) }
        // Both buttons go through the same button serializer, so only the JSON name, PrimaryBtn or
        // SecondaryBtn, tells them apart in the output.
        input.primaryBtn?.let { field(PrimaryBtnDescriptor, it, ::serializeInAppMessageButtonDocument) }
        input.secondaryBtn?.let { field(SecondaryBtnDescriptor, it, ::serializeInAppMessageButtonDocument) }
    }
}
