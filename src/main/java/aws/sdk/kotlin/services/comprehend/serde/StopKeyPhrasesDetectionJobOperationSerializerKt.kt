/*
 * Turns a StopKeyPhrasesDetectionJobRequest into the JSON bytes of the request body, written as
 * one object whose only possible member is JobId.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.StopKeyPhrasesDetectionJobRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

fun serializeStopKeyPhrasesDetectionJobOperationBody(context: ExecutionContext, input: StopKeyPhrasesDetectionJobRequest): ByteArray =
    serializeRequest(context, input)

private fun serializeRequest(context: ExecutionContext, input: StopKeyPhrasesDetectionJobRequest): ByteArray {
    val serializer = JsonSerializer()
    val jobIdDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("JobId"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(jobIdDescriptor)
    }
    val struct = serializer.beginStruct(objDescriptor)
    val str0 = input.jobId
    // A null jobId is omitted rather than written as null, which leaves the object empty. A jobId
    // of "j-1" yields an object holding just JobId "j-1".
    if (str0 != null) {
        struct.field(jobIdDescriptor, str0)
    }
    // The object has to be closed by endStruct before toByteArray takes the finished output.
    struct.endStruct()
    return serializer.toByteArray()
}
