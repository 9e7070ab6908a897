/*
 * Maps a failed Pinpoint HTTP response to a thrown exception. The restJson1 error headers and body
 * yield an error code and message. The code selects a specific exception deserializer, and AWS
 * error metadata is attached before the exception is thrown. Both functions return Nothing, so the
 * ListTemplates deserializer can call throwServiceError as a terminating branch.
 */
@file:JvmName("ListTemplatesOperationDeserializerKt")

package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.PinpointException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwServiceError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing =
    throwServiceException(context, call, payload)

private fun throwServiceException(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The already-read payload is reattached to the response, and the call is copied with it. Each
    // specific deserializer then receives a call whose response still carries the body.
    val response = call.response.withPayload(payload)
    val responseCall = call.copy(response = response)

    // A body that cannot be parsed as a restJson1 error becomes a generic PinpointException that
    // wraps the parse failure. No error details exist in that case, so null is passed as the
    // metadata source.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw PinpointException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, responseCall.response, null)
        }
    }

    // The five listed codes get their own exception types. Any other code, including an
    // unrecognised one, falls through to a plain PinpointException that carries only the parsed
    // message.
    val exception = when (errorDetails.code) {
        "BadRequestException" -> BadRequestExceptionDeserializer().deserialize(context, responseCall, payload)
        "ForbiddenException" -> ForbiddenExceptionDeserializer().deserialize(context, responseCall, payload)
        "MethodNotAllowedException" -> MethodNotAllowedExceptionDeserializer().deserialize(context, responseCall, payload)
        "InternalServerErrorException" -> InternalServerErrorExceptionDeserializer().deserialize(context, responseCall, payload)
        "TooManyRequestsException" -> TooManyRequestsExceptionDeserializer().deserialize(context, responseCall, payload)
        else -> PinpointException(errorDetails.message)
    }
    setAseErrorMetadata(exception, response, errorDetails)
    throw exception
}
