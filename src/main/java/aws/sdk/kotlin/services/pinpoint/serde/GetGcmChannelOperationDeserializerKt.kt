/*
 * Builds and throws the exception for a failed GetGcmChannel call. The payload is wrapped back
 * into the response so it can be read again. The error code is parsed from headers and body, and
 * it selects a typed error deserializer, falling back to PinpointException.
 */
@file:JvmName("GetGcmChannelOperationDeserializerKt")

package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.PinpointException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Returns Nothing: each branch throws, so GetGcmChannelOperationDeserializer only proceeds past
 * its call on success.
 */
internal fun handleGetGcmChannelErrorResponse(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val response = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = response)

    // An unparseable error body turns into a PinpointException wrapping the original cause, with
    // metadata from the response but no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer
            .deserialize(call.response.headers, payload)
    } catch(ex: Exception) {
        val deserializeEx = PinpointException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(deserializeEx, wrappedCall.response, null)
        throw deserializeEx
    }

    // "BadRequestException", for example, goes to BadRequestExceptionDeserializer. A null or
    // unrecognised code gives a PinpointException holding just the parsed message.
    val ex = when (errorDetails.code) {
        "BadRequestException" -> BadRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ForbiddenException" -> ForbiddenExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "PayloadTooLargeException" -> PayloadTooLargeExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "MethodNotAllowedException" -> MethodNotAllowedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerErrorException" -> InternalServerErrorExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "TooManyRequestsException" -> TooManyRequestsExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> PinpointException(errorDetails.message)
    }

    setAseErrorMetadata(ex, response, errorDetails)
    throw ex
}
