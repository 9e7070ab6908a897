/*
 * Reads a JSON object into an InAppMessageContent. BackgroundColor and ImageUrl are read as
 * strings, and the body, header and both button members are routed to their nested document
 * readers. It uses the same loop as the other readers: match a member name to a registered
 * descriptor index, dispatch, skip anything unknown, stop when no members remain, then finalize
 * the builder.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.InAppMessageContent
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeInAppMessageContentDocument(deserializer: Deserializer): InAppMessageContent {
    val builder = InAppMessageContent.Builder()
    val backgroundColorDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("BackgroundColor"))
    val bodyConfigDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("BodyConfig"))
    val headerConfigDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("HeaderConfig"))
    val imageUrlDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ImageUrl"))
    val primaryBtnDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("PrimaryBtn"))
    val secondaryBtnDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("SecondaryBtn"))
    val descriptor = SdkObjectDescriptor.build {
        field(backgroundColorDescriptor)
        field(bodyConfigDescriptor)
        field(headerConfigDescriptor)
        field(imageUrlDescriptor)
        field(primaryBtnDescriptor)
        field(secondaryBtnDescriptor)
    }
    // Nested readers are called with this outer deserializer, so each continues reading from the
    // current position in the same input before control returns here for the next member.
    deserializer.deserializeStruct(descriptor) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                backgroundColorDescriptor.index -> builder.backgroundColor = deserializeString()
                bodyConfigDescriptor.index -> builder.bodyConfig = deserializeInAppMessageBodyConfigDocument(deserializer)
                headerConfigDescriptor.index -> builder.headerConfig = deserializeInAppMessageHeaderConfigDocument(deserializer)
                imageUrlDescriptor.index -> builder.imageUrl = deserializeString()
                // PrimaryBtn and SecondaryBtn share deserializeInAppMessageButtonDocument. For
                // example, {"SecondaryBtn": {"Web": {}}} sets only secondaryBtn, with its web
                // property set, and leaves primaryBtn unset.
                primaryBtnDescriptor.index -> builder.primaryBtn = deserializeInAppMessageButtonDocument(deserializer)
                secondaryBtnDescriptor.index -> builder.secondaryBtn = deserializeInAppMessageButtonDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs once after the loop, so when a key repeats in the input, only its last value is present
    // by this point.
    builder.correctErrors()
    return builder.build()
}
