/*
 * Turns a StartFaceDetectionRequest into the JSON bytes of an HTTP request body. The public
 * function only forwards to a private one. That function declares a field descriptor for each JSON
 * key, registers them all on one object descriptor, and then writes every request property that is
 * not null. Nested structures are handed to serializeNotificationChannelDocument and
 * serializeVideoDocument, and the bytes are read only after the struct is closed.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.StartFaceDetectionRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

fun serializeStartFaceDetectionOperation(context: ExecutionContext, input: StartFaceDetectionRequest): ByteArray =
    serializeStartFaceDetectionOperationBody(context, input)

private fun serializeStartFaceDetectionOperationBody(context: ExecutionContext, input: StartFaceDetectionRequest): ByteArray {
    val serializer = JsonSerializer()
    val clientRequestTokenDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ClientRequestToken"))
    val faceAttributesDescriptor = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("FaceAttributes"))
    val jobTagDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("JobTag"))
    val notificationChannelDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("NotificationChannel"))
    val videoDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Video"))
    val objectDescriptor = SdkObjectDescriptor.build {
        field(clientRequestTokenDescriptor)
        field(faceAttributesDescriptor)
        field(jobTagDescriptor)
        field(notificationChannelDescriptor)
        field(videoDescriptor)
    }

    val struct = serializer.beginStruct(objectDescriptor)
    input.clientRequestToken?.let { struct.field(clientRequestTokenDescriptor, it) }
    // FaceAttributes is written as the enum's value string rather than the enum object, which
    // matches its SerialKind.Enum descriptor.
    input.faceAttributes?.let { struct.field(faceAttributesDescriptor, it.value) }
    input.jobTag?.let { struct.field(jobTagDescriptor, it) }
    input.notificationChannel?.let { struct.field(notificationChannelDescriptor, it, ::serializeNotificationChannelDocument) }
    input.video?.let { struct.field(videoDescriptor, it, ::serializeVideoDocument) }
    // endStruct closes the JSON object, and toByteArray is called only after it so the returned
    // bytes hold the complete object.
    struct.endStruct()
    return serializer.toByteArray()
}
