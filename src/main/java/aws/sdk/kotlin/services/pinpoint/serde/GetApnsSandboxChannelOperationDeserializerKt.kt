/*
 * Turns a failed GetApnsSandboxChannel response into a thrown exception. It parses the headers and
 * JSON body for an error code and message. The code picks one of seven modeled exception
 * deserializers, each given a call copy whose response carries the already-read payload; any other
 * code yields a plain PinpointException. The response and error details are attached as metadata
 * before the throw.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.PinpointException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun parseGetApnsSandboxChannelError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    // Attach the already-read payload to the response handed to the error deserializers
    val response = call.response.withPayload(payload)
    val errorCall = call.copy(response = response)

    // A body that can't be read as a restJson1 error becomes a PinpointException that keeps the
    // parse failure as its cause, with null details since no code was recovered.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val err = PinpointException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(err, errorCall.response, null)
        throw err
    }

    // Codes match by exact string equality, so "NotFoundException" goes to its deserializer while
    // an unlisted, null or differently cased code falls to else.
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
