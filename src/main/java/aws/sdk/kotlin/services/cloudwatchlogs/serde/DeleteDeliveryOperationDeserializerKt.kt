/*
 * Converts a failed delete-delivery HTTP response into a thrown exception. parseError rebuilds the
 * call around the payload and parses the error code and message. It then dispatches on the code to
 * a typed exception deserializer, or falls back to a generic CloudWatchLogsException, attaches
 * metadata and throws. throwDeleteDeliveryError is the public entry point.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.CloudWatchLogsException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

private fun parseError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    // Rebuild the response around the already-read payload so the error deserializers can read it
    val phr = call.response.withPayload(payload)
    val phrCall = call.copy(response = phr)
    // Only this parse is inside the try. If it fails, the cause is kept inside a
    // CloudWatchLogsException whose metadata has the response but no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val ce = CloudWatchLogsException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(ce, phrCall.response, null)
        throw ce
    }

    // The code must match one of these six names exactly. For instance, "ThrottlingException"
    // selects ThrottlingExceptionDeserializer, while any other code produces a generic exception
    // with the parsed message.
    val err = when (errorDetails.code) {
        "ServiceQuotaExceededException" -> ServiceQuotaExceededExceptionDeserializer().deserialize(context, phrCall, payload)
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, phrCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, phrCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, phrCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, phrCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, phrCall, payload)
        else -> CloudWatchLogsException(errorDetails.message)
    }
    // The metadata comes from phr, so the thrown exception refers to the same payload-backed
    // response the deserializers read.
    setAseErrorMetadata(err, phr, errorDetails)
    throw err
}

fun throwDeleteDeliveryError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing = parseError(context, call, payload)
