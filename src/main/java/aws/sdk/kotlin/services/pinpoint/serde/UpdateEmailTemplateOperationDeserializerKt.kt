/*
 * Converts a failed email-template update reply into an exception and throws it.
 * throwUpdateEmailTemplateError hands off to parseErrorResponse. That function parses the
 * restJson1 error, maps a known code to its typed deserializer or else to a generic
 * PinpointException, and attaches metadata. No path returns normally.
 */
@file:JvmName("UpdateEmailTemplateOperationDeserializerKt")

package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.PinpointException
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * The Nothing return type lets the caller's control flow treat this call as a guaranteed throw.
 */
internal fun throwUpdateEmailTemplateError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    parseErrorResponse(context, call, payload)
}

private fun parseErrorResponse(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // attach the already-read payload to the response
    val response = call.response.withPayload(payload)
    // The copied call holds a response carrying the already-read payload, so each error
    // deserializer can read the body again.
    val responseCall = call.copy(response = response)
    // determine error
    val errorDetails: ErrorDetails
    // When parsing the error fails, a PinpointException wrapping the cause is thrown, and its
    // metadata comes only from the response, with no error details.
    try {
        errorDetails = RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val parseException = PinpointException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(parseException, responseCall.response, null)
        throw parseException
    }

    // Each listed code gets its own exception type. Any other code, or none, becomes a
    // PinpointException built from the message alone.
    val exception = when (errorDetails.code) {
        "BadRequestException" -> BadRequestExceptionDeserializer().deserialize(context, responseCall, payload)
        "ForbiddenException" -> ForbiddenExceptionDeserializer().deserialize(context, responseCall, payload)
        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, responseCall, payload)
        "PayloadTooLargeException" -> PayloadTooLargeExceptionDeserializer().deserialize(context, responseCall, payload)
        "MethodNotAllowedException" -> MethodNotAllowedExceptionDeserializer().deserialize(context, responseCall, payload)
        "InternalServerErrorException" -> InternalServerErrorExceptionDeserializer().deserialize(context, responseCall, payload)
        "TooManyRequestsException" -> TooManyRequestsExceptionDeserializer().deserialize(context, responseCall, payload)
        else -> PinpointException(errorDetails.message)
    }
    // The error details and the response are attached to the chosen exception just before it is
    // thrown.
    setAseErrorMetadata(exception, response, errorDetails)
    throw exception
}
