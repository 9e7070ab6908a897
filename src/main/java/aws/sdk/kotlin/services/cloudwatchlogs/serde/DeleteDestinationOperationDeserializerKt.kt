/*
 * Converts a failed DeleteDestination response into a thrown exception and never returns. The
 * payload is first reattached to the response so that later readers can see the body. The error
 * code and message are then parsed, and the code selects one of four typed exception
 * deserializers.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.CloudWatchLogsException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

fun deserializeDeleteDestinationError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing =
    throwDeleteDestinationError(context, call, payload)

private fun throwDeleteDestinationError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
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

    val ex = when (errorDetails.code) {
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, callWithBody, payload)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, callWithBody, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, callWithBody, payload)
        "OperationAbortedException" -> OperationAbortedExceptionDeserializer().deserialize(context, callWithBody, payload)
        else -> CloudWatchLogsException(errorDetails.message)
    }
    // Metadata is attached to whichever exception was chosen, including the fallback for unlisted
    // codes, before it is thrown.
    setAseErrorMetadata(ex, httpResponse, errorDetails)
    throw ex
}
