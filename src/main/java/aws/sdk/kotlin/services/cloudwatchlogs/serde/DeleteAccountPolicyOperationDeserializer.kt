/*
 * Turns the HTTP response of a DeleteAccountPolicy call into either an empty
 * DeleteAccountPolicyResponse or a thrown exception. deserialize checks the status first; a
 * non-success status hands off to b, whose return type is Nothing, so the builder code runs only
 * for successful calls. b parses the error body's code and message, picks an exception
 * deserializer by code, and throws the result.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.CloudWatchLogsException
import aws.sdk.kotlin.services.cloudwatchlogs.model.DeleteAccountPolicyResponse
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteAccountPolicyOperationDeserializer : HttpDeserializer.NonStreaming<DeleteAccountPolicyResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteAccountPolicyResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            b(context, call, payload)
        }
        
        // No field is read from a successful payload, so the response comes from an empty builder.
        val builder = DeleteAccountPolicyResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
    
}
    
private fun b(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is attached to the response and carried by a copy of the call, so each per-error
    // deserializer gets the body bytes together with the call.
    val response = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = response)
    val details2 = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // When the error body itself cannot be parsed, the thrown exception keeps the parse
        // failure as its cause and its metadata is set with null details.
        val err = CloudWatchLogsException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(err, wrappedCall.response, null)
        throw err
    }

    // Known error codes map to their modeled exceptions; anything else falls back to the base exception
    val errorDetails: ErrorDetails = details2;
    // For example, code "ResourceNotFoundException" goes to ResourceNotFoundExceptionDeserializer,
    // while a code outside the four listed, or a null code, leaves the when and reaches the
    // generic throw below, which carries the parsed message.
    when (errorDetails.code) {
    "ServiceUnavailableException" -> {
        val err = ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
        setAseErrorMetadata(err, response, errorDetails)
        throw err
        }
    "InvalidParameterException" -> {
        val err = InvalidParameterExceptionDeserializer().deserialize(context, wrappedCall, payload)
        setAseErrorMetadata(err, response, errorDetails)
        throw err
        }
    "ResourceNotFoundException" -> {
        val err = ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        setAseErrorMetadata(err, response, errorDetails)
        throw err
        }
    "OperationAbortedException" -> {
        val err = OperationAbortedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        setAseErrorMetadata(err, response, errorDetails)
        throw err
        }
    else -> {}
    }
    
    val err = CloudWatchLogsException(errorDetails.message)
    setAseErrorMetadata(err, response, errorDetails)
    throw err
}
