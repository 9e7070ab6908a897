/*
 * Writes a StartCelebrityRecognitionRequest as a JSON object. The internal entry point delegates
 * to a private writer that declares descriptors for four members and emits each one that is
 * present. Strings are written directly, while NotificationChannel and Video are handed to their
 * own document serializers as nested objects.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.StartCelebrityRecognitionRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeStartCelebrityRecognitionOperationBody(
    context: ExecutionContext,
    input: StartCelebrityRecognitionRequest,
): ByteArray {
    return writeStartCelebrityRecognitionRequest(context, input)
}

private fun writeStartCelebrityRecognitionRequest(context: ExecutionContext, input: StartCelebrityRecognitionRequest): ByteArray {
    val serializer = JsonSerializer()

    val clientrequesttoken0Descriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ClientRequestToken"))

    val jobtag1Descriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("JobTag"))

    val notificationchannel2Descriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("NotificationChannel"))

    val video3Descriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Video"))

    val objDescriptor = SdkObjectDescriptor.build {
        field(clientrequesttoken0Descriptor)
        field(jobtag1Descriptor)
        field(notificationchannel2Descriptor)
        field(video3Descriptor)
    }

    // Each member is written only when non-null, so an unset member is left out of the JSON rather
    // than written as null.
    serializer.serializeStruct(objDescriptor) {
        input.clientRequestToken?.let { field(clientrequesttoken0Descriptor, it) }

        input.jobTag?.let { field(jobtag1Descriptor, it) }

        input.notificationChannel?.let { field(notificationchannel2Descriptor, it, ::serializeNotificationChannelDocument) }

        input.video?.let { field(video3Descriptor, it, ::serializeVideoDocument) }
    }

    // The bytes are taken only after the struct block has closed the object.
    return serializer.toByteArray()
}
