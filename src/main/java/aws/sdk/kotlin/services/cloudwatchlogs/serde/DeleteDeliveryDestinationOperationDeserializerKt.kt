/*
 * Converts a failed delete-delivery-destination HTTP response into a thrown exception. parseError
 * rebuilds the call around the payload and reads the error code and message. It then picks a typed
 * exception deserializer by that code, or falls back to a generic CloudWatchLogsException,
 * attaches error metadata and throws. throwDeleteDeliveryDestinationError is the entry point used
 * by the operation deserializer.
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
    // Only this parsing step is guarded. A failure here is wrapped with the original exception as
    // its cause, and it carries response metadata but no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val ce = CloudWatchLogsException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(ce, phrCall.response, null)
        throw ce
    }

    // Codes are matched exactly, so an unlisted code such as AccessDeniedException yields a
    // generic exception holding the parsed message. An exception thrown by one of the typed
    // deserializers is not caught here and propagates as is.
    val err = when (errorDetails.code) {
        "ServiceQuotaExceededException" -> ServiceQuotaExceededExceptionDeserializer().deserialize(context, phrCall, payload)
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, phrCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, phrCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, phrCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, phrCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, phrCall, payload)
        else -> CloudWatchLogsException(errorDetails.message)
    }
    // Metadata is attached from phr, the payload-backed response that the deserializers also read.
    setAseErrorMetadata(err, phr, errorDetails)
    throw err
}

fun throwDeleteDeliveryDestinationError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing = parseError(context, call, payload)
