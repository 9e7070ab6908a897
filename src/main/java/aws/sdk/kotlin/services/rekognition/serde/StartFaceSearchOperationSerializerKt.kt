/*
 * Turns a StartFaceSearchRequest into JSON body bytes. The public function forwards to a private
 * one that registers six field descriptors on one object descriptor and writes each property that
 * is not null under its JSON key. It hands the two nested structures to their document serializers
 * and returns the bytes after closing the object.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.StartFaceSearchRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

fun serializeStartFaceSearchOperation(context: ExecutionContext, input: StartFaceSearchRequest): ByteArray =
    serializeStartFaceSearchOperationBody(context, input)

private fun serializeStartFaceSearchOperationBody(context: ExecutionContext, input: StartFaceSearchRequest): ByteArray {
    val serializer = JsonSerializer()
    val clientRequestTokenDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ClientRequestToken"))
    val collectionIdDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CollectionId"))
    // FaceMatchThreshold uses SerialKind.Float, so the value is written as a JSON number rather
    // than a string.
    val faceMatchThresholdDescriptor = SdkFieldDescriptor(SerialKind.Float, JsonSerialName("FaceMatchThreshold"))
    val jobTagDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("JobTag"))
    val notificationChannelDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("NotificationChannel"))
    val videoDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Video"))
    val objectDescriptor = SdkObjectDescriptor.build {
        field(clientRequestTokenDescriptor)
        field(collectionIdDescriptor)
        field(faceMatchThresholdDescriptor)
        field(jobTagDescriptor)
        field(notificationChannelDescriptor)
        field(videoDescriptor)
    }

    val struct = serializer.beginStruct(objectDescriptor)
    // Null properties are left out rather than written as JSON null; for example, a request with
    // only collectionId set to c1 produces an object whose single key is CollectionId.
    input.clientRequestToken?.let { struct.field(clientRequestTokenDescriptor, it) }
    input.collectionId?.let { struct.field(collectionIdDescriptor, it) }
    input.faceMatchThreshold?.let { struct.field(faceMatchThresholdDescriptor, it) }
    input.jobTag?.let { struct.field(jobTagDescriptor, it) }
    input.notificationChannel?.let { struct.field(notificationChannelDescriptor, it, ::serializeNotificationChannelDocument) }
    input.video?.let { struct.field(videoDescriptor, it, ::serializeVideoDocument) }
    struct.endStruct()
    return serializer.toByteArray()
}
