/*
 * Turns a failed APNs sandbox channel delete reply into a thrown exception. It first parses the
 * restJson1 error details from the headers and body, then picks a typed deserializer by error
 * code. Codes it does not list fall back to a generic PinpointException. Error metadata is
 * attached to the result before it is thrown. If parsing fails, the function throws its own
 * PinpointException instead.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.PinpointException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwDeleteApnsSandboxChannelError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is rebuilt around the payload bytes and copied into a new call, and the typed
    // deserializers and the metadata step receive that call.
    val response = call.response.withPayload(payload)
    val cooked2 = call.copy(response = response)
    // Any Exception from parsing is wrapped with the original as its cause, so a malformed error
    // body surfaces as a PinpointException.
    val details = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val err = PinpointException("Failed to parse response as 'restJson1' error", ex)
        // Details are null here because none could be parsed.
        setAseErrorMetadata(err, cooked2.response, null)
        throw err        
    }
    val code = details.code
    // Matching is on the exact code text. For example, "NotFoundException" goes to
    // NotFoundExceptionDeserializer, while any other code, including null, gives a plain
    // PinpointException carrying the parsed message.
    val err = when(code) {
        "BadRequestException" -> BadRequestExceptionDeserializer().deserialize(context, cooked2, payload)
        "ForbiddenException" -> ForbiddenExceptionDeserializer().deserialize(context, cooked2, payload)
        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, cooked2, payload)
        "PayloadTooLargeException" -> PayloadTooLargeExceptionDeserializer().deserialize(context, cooked2, payload)
        "MethodNotAllowedException" -> MethodNotAllowedExceptionDeserializer().deserialize(context, cooked2, payload)
        "InternalServerErrorException" -> InternalServerErrorExceptionDeserializer().deserialize(context, cooked2, payload)
        "TooManyRequestsException" -> TooManyRequestsExceptionDeserializer().deserialize(context, cooked2, payload)
        else -> PinpointException(details.message)
    }
    // Both the typed and the fallback exceptions get metadata from the rebuilt response and the
    // parsed details.
    setAseErrorMetadata(err, response, details)
    throw err    
}
