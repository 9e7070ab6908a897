/*
 * Turns a failed DeleteDeliverySource HTTP response into a thrown exception, and neither function
 * ever returns normally, as the Nothing return type states. The public entry point forwards to the
 * private worker. The worker first reattaches the already-read payload to the response so that the
 * per-code deserializers and the error metadata can see the body. It then parses the error code
 * and message, and maps the code to a typed exception.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.CloudWatchLogsException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

fun deserializeDeleteDeliverySourceError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing =
    throwDeleteDeliverySourceError(context, call, payload)

private fun throwDeleteDeliverySourceError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val httpResponse = call.response.withPayload(payload)
    val callWithBody = call.copy(response = httpResponse)

    // If the body cannot be parsed as an error at all, a generic CloudWatchLogsException wrapping
    // the cause is thrown instead; it still carries the response metadata but no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer
            .deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // failed trying to parse the response as an error, something is up
        val parseException = CloudWatchLogsException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(parseException, callWithBody.response, null)
        throw parseException
    }

    // Codes are matched by exact string, so any code not listed here falls back to a plain
    // CloudWatchLogsException with the server's message.
    val ex = when (errorDetails.code) {
        "ServiceQuotaExceededException" -> ServiceQuotaExceededExceptionDeserializer().deserialize(context, callWithBody, payload)
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, callWithBody, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, callWithBody, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, callWithBody, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, callWithBody, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, callWithBody, payload)
        else -> CloudWatchLogsException(errorDetails.message)
    }
    setAseErrorMetadata(ex, httpResponse, errorDetails)
    throw ex
}
