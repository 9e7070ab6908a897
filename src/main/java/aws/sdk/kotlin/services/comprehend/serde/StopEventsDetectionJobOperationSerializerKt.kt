/*
 * Turns a StopEventsDetectionJobRequest into the JSON bytes of the request body, which is one
 * object whose only possible member is JobId.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.StopEventsDetectionJobRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

fun serializeStopEventsDetectionJobOperationBody(context: ExecutionContext, input: StopEventsDetectionJobRequest): ByteArray =
    serializeRequest(context, input)

private fun serializeRequest(context: ExecutionContext, input: StopEventsDetectionJobRequest): ByteArray {
    val serializer = JsonSerializer()
    val jobIdDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("JobId"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(jobIdDescriptor)
    }
    val struct = serializer.beginStruct(objDescriptor)
    val str0 = input.jobId
    // A null jobId is left out rather than written as null, so the object is empty. A jobId of
    // "j-1" gives an object with just JobId set to "j-1".
    if (str0 != null) {
        struct.field(jobIdDescriptor, str0)
    }
    // endStruct closes the object, so it must come before toByteArray reads the finished output.
    struct.endStruct()
    return serializer.toByteArray()
}
