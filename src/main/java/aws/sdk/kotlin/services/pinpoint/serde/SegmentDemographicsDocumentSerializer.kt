/*
 * Writes a SegmentDemographics value as one JSON object with up to six members: AppVersion,
 * Channel, DeviceType, Make, Model and Platform. Each member gets a field descriptor that pairs
 * its JSON name with a struct kind, and the object descriptor built from them is handed to
 * beginStruct. Each present member's nested object is written by serializeSetDimensionDocument.
 * The calls must run in the order beginStruct, then field writes, then endStruct.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.SegmentDemographics
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun serializeSegmentDemographicsDocument(serializer: Serializer, input: SegmentDemographics) {
    // The descriptors are built again on every call and live only for this one serialization.
    val APPVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("AppVersion"))
    val CHANNEL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Channel"))
    val DEVICETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("DeviceType"))
    val MAKE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Make"))
    val MODEL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Model"))
    val PLATFORM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Platform"))
    // The object descriptor registers all six fields, whether or not a value is set.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPVERSION_DESCRIPTOR)
        field(CHANNEL_DESCRIPTOR)
        field(DEVICETYPE_DESCRIPTOR)
        field(MAKE_DESCRIPTOR)
        field(MODEL_DESCRIPTOR)
        field(PLATFORM_DESCRIPTOR)
    }

    val objectSerializer = serializer.beginStruct(OBJ_DESCRIPTOR)
    // Only dimensions that are set are written
    input.appVersion?.let { objectSerializer.field(APPVERSION_DESCRIPTOR, it, ::serializeSetDimensionDocument) }
    input.channel?.let { objectSerializer.field(CHANNEL_DESCRIPTOR, it, ::serializeSetDimensionDocument) }
    input.deviceType?.let { objectSerializer.field(DEVICETYPE_DESCRIPTOR, it, ::serializeSetDimensionDocument) }
    input.make?.let { objectSerializer.field(MAKE_DESCRIPTOR, it, ::serializeSetDimensionDocument) }
    input.model?.let { objectSerializer.field(MODEL_DESCRIPTOR, it, ::serializeSetDimensionDocument) }
    input.platform?.let { objectSerializer.field(PLATFORM_DESCRIPTOR, it, ::serializeSetDimensionDocument) }
    // endStruct closes the object and has to come after the last field write.
    objectSerializer.endStruct()
}
