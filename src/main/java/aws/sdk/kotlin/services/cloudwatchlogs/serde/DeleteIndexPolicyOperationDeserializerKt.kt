/*
 * Converts a failed DeleteIndexPolicy response into a thrown exception and never returns. The
 * payload is first reattached to the response so that the typed deserializers and the metadata can
 * read the body. The error code and message are then parsed, and the code picks one of five typed
 * exception deserializers.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.CloudWatchLogsException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

fun deserializeDeleteIndexPolicyError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing =
    throwDeleteIndexPolicyError(context, call, payload)

private fun throwDeleteIndexPolicyError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val httpResponse = call.response.withPayload(payload)
    val callWithBody = call.copy(response = httpResponse)

    // A body that cannot be parsed as an error becomes a generic CloudWatchLogsException with the
    // parse failure as its cause and no error details in its metadata.
    val errorDetails = try {
        RestJsonErrorDeserializer
            .deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // failed trying to parse the response as an error, something is up
        val parseException = CloudWatchLogsException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(parseException, callWithBody.response, null)
        throw parseException
    }

    // Codes are matched exactly, so LimitExceededException maps to its own type here, while an
    // unlisted code such as ThrottlingException falls back to a plain CloudWatchLogsException with
    // the server's message.
    val ex = when (errorDetails.code) {
        "LimitExceededException" -> LimitExceededExceptionDeserializer().deserialize(context, callWithBody, payload)
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, callWithBody, payload)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, callWithBody, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, callWithBody, payload)
        "OperationAbortedException" -> OperationAbortedExceptionDeserializer().deserialize(context, callWithBody, payload)
        else -> CloudWatchLogsException(errorDetails.message)
    }
    // Metadata is attached to the chosen exception, fallback included, before it is thrown.
    setAseErrorMetadata(ex, httpResponse, errorDetails)
    throw ex
}
