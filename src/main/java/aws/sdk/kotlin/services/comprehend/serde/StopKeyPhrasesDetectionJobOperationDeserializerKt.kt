/*
 * Reads the JSON reply to a stop key phrases detection job call. deserializeInto fills a response
 * builder from a success body through parseFields. throwStopKeyPhrasesDetectionJobError turns an
 * error reply into a thrown ComprehendException through parseError. For an error body, the code
 * and message are read first. The body is then passed again, with the rebuilt call, to a
 * deserializer chosen by that code.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.ComprehendException
import aws.sdk.kotlin.services.comprehend.model.JobStatus
import aws.sdk.kotlin.services.comprehend.model.StopKeyPhrasesDetectionJobResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeInto(builder: StopKeyPhrasesDetectionJobResponse.Builder, payload: ByteArray) {
    parseFields(builder, payload)
}

fun throwStopKeyPhrasesDetectionJobError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing = parseError(context, call, payload)

private fun parseFields(builder: StopKeyPhrasesDetectionJobResponse.Builder, payload: ByteArray) {
    val deserializer: Deserializer = JsonDeserializer(payload)
    val jobIdDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("JobId"))
    val jobStatusDescriptor = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("JobStatus"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(jobIdDescriptor)
        field(jobStatusDescriptor)
    }
    // Members are read in payload order until findNextFieldIndex returns null at the end of the
    // object. Unknown members are skipped so the reader stays in step. For example,
    // {"JobId":"j-1","Other":2} sets only jobId and skips Other.
    val iterator = deserializer.deserializeStruct(objDescriptor)
    while (true) {
        when (iterator.findNextFieldIndex()) {
            jobIdDescriptor.index -> builder.jobId = iterator.deserializeString()
            jobStatusDescriptor.index -> builder.jobStatus = JobStatus.fromValue(iterator.deserializeString())
            null -> break
            else -> iterator.skipValue()
        }
    }
}

private fun parseError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Puts the already-read payload back into the response, so the error deserializers and the
    // metadata step can still use the body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the body cannot be read as an error, a ComprehendException that carries the cause and the
    // response metadata is thrown at once.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw ComprehendException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Modeled error codes get their own exception, anything else the service base exception
    val ex: ComprehendException = when (errorDetails.code) {
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "JobNotFoundException" -> JobNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> ComprehendException(errorDetails.message)
    }

    // Modeled and fallback exceptions alike get the response and the parsed error details attached
    // before they are thrown.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}
