/*
 * Throws the exception for a failed GetApp call. A restJson1 parse of the headers and body gives a
 * code and message. Seven known codes each select a modeled exception deserializer fed a call copy
 * that holds the payload; anything else gives a generic PinpointException. The parse-failure path
 * and the normal path both attach response metadata before throwing.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.PinpointException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun parseGetAppError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    // Attach the already-read payload to the response handed to the error deserializers
    val response = call.response.withPayload(payload)
    // The parse-failure fallback and each modeled deserializer work on this copy's response, not
    // the original.
    val errorCall = call.copy(response = response)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val err = PinpointException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(err, errorCall.response, null)
        throw err
    }

    // Matching is by exact string equality, so "TooManyRequestsException" selects its deserializer
    // while "toomanyrequestsexception" falls to else.
    val exception = when (errorDetails.code) {
        "BadRequestException" -> BadRequestExceptionDeserializer().deserialize(context, errorCall, payload)
        "ForbiddenException" -> ForbiddenExceptionDeserializer().deserialize(context, errorCall, payload)
        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, errorCall, payload)
        "PayloadTooLargeException" -> PayloadTooLargeExceptionDeserializer().deserialize(context, errorCall, payload)
        "MethodNotAllowedException" -> MethodNotAllowedExceptionDeserializer().deserialize(context, errorCall, payload)
        "InternalServerErrorException" -> InternalServerErrorExceptionDeserializer().deserialize(context, errorCall, payload)
        "TooManyRequestsException" -> TooManyRequestsExceptionDeserializer().deserialize(context, errorCall, payload)
        else -> PinpointException(errorDetails.message)
    }
    setAseErrorMetadata(exception, response, errorDetails)
    throw exception
}
