/*
 * Converts an AssociateKmsKey error response into a thrown exception. The error code and message
 * are read from the headers and payload, the code picks a specific exception deserializer, and the
 * result gets error metadata attached before it is thrown.
 */
@file:JvmName("AssociateKmsKeyOperationDeserializerKt")

package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.CloudWatchLogsException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwAssociateKmsKeyError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing = parseAndThrowAssociateKmsKeyError(context, call, payload)

private fun parseAndThrowAssociateKmsKeyError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is rebuilt with the already-read payload and placed in a copied call, so the
    // exception deserializers and setAseErrorMetadata receive the body bytes.
    val response = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = response)

    val errorDetails = try {
        val restJsonErrors = RestJsonErrorDeserializer
        restJsonErrors.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error body cannot be parsed, a generic CloudWatchLogsException wrapping the cause
        // is thrown, with no error details attached.
        val parseException = CloudWatchLogsException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(parseException, wrappedCall.response, null)
        throw parseException
    }

    // Matching is exact string equality on the code; for example, "ResourceNotFoundException"
    // routes to ResourceNotFoundExceptionDeserializer.
    when (errorDetails.code) {
        "ServiceUnavailableException" -> {
            var ex = ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(ex, response, errorDetails)
            throw ex
        }
        "InvalidParameterException" -> {
            var ex = InvalidParameterExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(ex, response, errorDetails)
            throw ex
        }
        "ResourceNotFoundException" -> {
            var ex = ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(ex, response, errorDetails)
            throw ex
        }
        "OperationAbortedException" -> {
            var ex = OperationAbortedExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(ex, response, errorDetails)
            throw ex
        }
        else -> {
            // Any other code, including a missing one, falls back to a generic
            // CloudWatchLogsException carrying only the parsed message.
            var ex = CloudWatchLogsException(errorDetails.message)
            setAseErrorMetadata(ex, response, errorDetails)
            throw ex
        }
    }
}
