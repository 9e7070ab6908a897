/*
 * Turns the HTTP response of the disassociate-tracker-consumer call into either an empty response
 * object or a thrown exception. A success status builds the response without reading the body. Any
 * other status goes to the error routine, which parses the restJson1 error code and picks the
 * exception deserializer for it. Unknown codes become a generic LocationException carrying the
 * service message, and both paths attach error metadata before throwing.
 */
package aws.sdk.kotlin.services.location.serde

import aws.sdk.kotlin.services.location.model.DisassociateTrackerConsumerResponse
import aws.sdk.kotlin.services.location.model.LocationException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DisassociateTrackerConsumerOperationDeserializer : HttpDeserializer.NonStreaming<DisassociateTrackerConsumerResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DisassociateTrackerConsumerResponse {
        if (!call.response.status.isSuccess()) {
            throwDisassociateTrackerConsumerError(context, call, payload)
        }
        // The response has no members to read, so the payload is ignored on success.
        return DisassociateTrackerConsumerResponse.Builder().apply { correctErrors() }.build()
    }
}

// Maps the error code of a failed response to the matching service exception and throws it.
private fun throwDisassociateTrackerConsumerError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val rawCall = call
    // The call is rebuilt around a response carrying the buffered payload bytes, and that copy is
    // what the error deserializers receive.
    val httpResponse = rawCall.response.withPayload(payload)
    val parsedCall = rawCall.copy(response = httpResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(rawCall.response.headers, payload)
    } catch (e: Exception) {
        // A body that cannot be parsed as a restJson1 error still surfaces as a LocationException,
        // with null passed in place of parsed error details.
        val ex = LocationException("Failed to parse response as 'restJson1' error", e)
        setAseErrorMetadata(ex, parsedCall.response, null)

        throw ex
    }

    // The code is matched exactly as text. For example, a code of ThrottlingException selects the
    // throttling deserializer, while any unlisted code falls through to the generic exception.
    val builder = when (errorDetails.code) {
        "AccessDeniedException" -> aws.sdk.kotlin.services.location.serde.AccessDeniedExceptionDeserializer().deserialize(context, parsedCall, payload)
        "InternalServerException" -> aws.sdk.kotlin.services.location.serde.InternalServerExceptionDeserializer().deserialize(context, parsedCall, payload)
        "ResourceNotFoundException" -> aws.sdk.kotlin.services.location.serde.ResourceNotFoundExceptionDeserializer().deserialize(context, parsedCall, payload)
        "ThrottlingException" -> aws.sdk.kotlin.services.location.serde.ThrottlingExceptionDeserializer().deserialize(context, parsedCall, payload)
        "ValidationException" -> aws.sdk.kotlin.services.location.serde.ValidationExceptionDeserializer().deserialize(context, parsedCall, payload)
        else -> LocationException(errorDetails.message)
    }

    setAseErrorMetadata(builder, httpResponse, errorDetails)

    throw builder
}
