/*
 * Encodes a StartSegmentDetectionRequest as one JSON object for the request body. Each property
 * maps to a descriptor that names its JSON key. Scalars are written directly, while nested
 * structures go to their own serializer functions, which write into the same serializer.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.StartSegmentDetectionRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

private fun buildRequestJson(context: ExecutionContext, input: StartSegmentDetectionRequest): ByteArray {
    val serializer = JsonSerializer()
    val CLIENTREQUESTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ClientRequestToken"))
    val FILTERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Filters"))
    val JOBTAG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("JobTag"))
    val NOTIFICATIONCHANNEL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("NotificationChannel"))
    val SEGMENTTYPES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("SegmentTypes"))
    val VIDEO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Video"))
    val OBJ_DESCRIPTOR_0 = SdkObjectDescriptor.build {
        field(CLIENTREQUESTTOKEN_DESCRIPTOR)
        field(FILTERS_DESCRIPTOR)
        field(JOBTAG_DESCRIPTOR)
        field(NOTIFICATIONCHANNEL_DESCRIPTOR)
        field(SEGMENTTYPES_DESCRIPTOR)
        field(VIDEO_DESCRIPTOR)
    }

    // Null properties are left out rather than written as null, so a request with only jobTag set
    // to "a" becomes {"JobTag":"a"}. Keys come out in the order of these statements.
    serializer.serializeStruct(OBJ_DESCRIPTOR_0) {
        input.clientRequestToken?.let { field(CLIENTREQUESTTOKEN_DESCRIPTOR, it) }
        input.filters?.let { field(FILTERS_DESCRIPTOR, it, ::serializeStartSegmentDetectionFiltersDocument) }
        input.jobTag?.let { field(JOBTAG_DESCRIPTOR, it) }
        input.notificationChannel?.let { field(NOTIFICATIONCHANNEL_DESCRIPTOR, it, ::serializeNotificationChannelDocument) }
        if (input.segmentTypes != null) {
            // Each segment type is written as its string value, giving a JSON array of strings. An
            // empty list still produces an empty array, while a null list leaves out the
            // SegmentTypes key entirely.
            listField(SEGMENTTYPES_DESCRIPTOR) { for (el in input.segmentTypes) { serializeString(el.value) } }
        }
        input.video?.let { field(VIDEO_DESCRIPTOR, it, ::serializeVideoDocument) }
    }
    return serializer.toByteArray()
}

internal fun serializePayload(context: ExecutionContext, input: StartSegmentDetectionRequest): ByteArray {
    return buildRequestJson(context, input)
}
