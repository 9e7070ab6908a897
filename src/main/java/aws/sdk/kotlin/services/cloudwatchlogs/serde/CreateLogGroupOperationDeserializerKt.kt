/*
 * Turns a failed CreateLogGroup call into a thrown exception. The public function only delegates
 * to handleError. handleError parses the error body, picks a typed deserializer from the error
 * code, attaches metadata and throws.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.CloudWatchLogsException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

fun throwCreateLogGroupError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    handleError(context, call, payload)
}

private fun handleError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val response = call.response.withPayload(payload)
    val errorCall = call.copy(response = response)

    val errorDetails = try {
        // The error details are read from the original response headers plus the payload bytes.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val err = CloudWatchLogsException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(err, errorCall.response, null)
        throw err
    }

    val errorCode = errorDetails.code
    // This operation's code set includes ResourceAlreadyExistsException and not
    // ResourceNotFoundException; any unlisted code falls back to a plain CloudWatchLogsException
    // carrying the parsed message.
    val exception = when (errorCode) {
        "LimitExceededException" -> LimitExceededExceptionDeserializer().deserialize(context, errorCall, payload)
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, errorCall, payload)
        "ResourceAlreadyExistsException" -> ResourceAlreadyExistsExceptionDeserializer().deserialize(context, errorCall, payload)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, errorCall, payload)
        "OperationAbortedException" -> OperationAbortedExceptionDeserializer().deserialize(context, errorCall, payload)
        else -> CloudWatchLogsException(errorDetails.message)
    }

    setAseErrorMetadata(exception, response, errorDetails)
    throw exception
}
