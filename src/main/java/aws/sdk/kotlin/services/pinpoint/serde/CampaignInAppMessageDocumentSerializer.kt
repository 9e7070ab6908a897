/*
 * Writes a CampaignInAppMessage as a JSON object with up to four members, Body, Content,
 * CustomConfig and Layout. It builds a field descriptor for each member and registers them in an
 * object descriptor. serializeStruct then emits each non-null property, and
 * serializeInAppMessageContentDocument writes each Content element.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.CampaignInAppMessage
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

public fun serializeCampaignInAppMessageDocument(serializer: Serializer, input: CampaignInAppMessage) {
    val BodyDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Body"))
    val ContentDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Content"))
    val CustomConfigDescriptor = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("CustomConfig"))
    val LayoutDescriptor = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Layout"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(BodyDescriptor)
        field(ContentDescriptor)
        field(CustomConfigDescriptor)
        field(LayoutDescriptor)
    }
    // A property that is null is left out entirely rather than written as a JSON null.
    serializer.serializeStruct(objDescriptor) {
        input.body?.let { field(BodyDescriptor, it) }
        // Each element is wrapped with asSdkSerializable so that its own document serializer
        // writes it as a nested object inside the array.
        input.content?.let { listField(ContentDescriptor) { for (el in it) { serializeSdkSerializable(asSdkSerializable(el, ::serializeInAppMessageContentDocument)) } } }
        input.customConfig?.let { mapField(CustomConfigDescriptor) { for ((k, v) in it) { entry(k, v) } } }
        // The enum is written as its value string, not as its Kotlin name.
        input.layout?.let { field(LayoutDescriptor, it.value) }
    }
}
