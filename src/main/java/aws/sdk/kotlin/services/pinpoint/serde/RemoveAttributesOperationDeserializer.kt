/*
 * Turns the HTTP response of a RemoveAttributes call into either a RemoveAttributesResponse or a
 * thrown exception. On a success status the whole body is read as an AttributesResource and set on
 * the response builder. On any other status control passes to the error helper, which reads the
 * restJson1 error code, builds the matching Pinpoint exception, attaches error metadata and
 * throws.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.PinpointException
import aws.sdk.kotlin.services.pinpoint.model.RemoveAttributesResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class RemoveAttributesOperationDeserializer : HttpDeserializer.NonStreaming<RemoveAttributesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): RemoveAttributesResponse {
        // throwRemoveAttributesError returns Nothing, so the builder code below is reached only
        // for success statuses.
        if (!call.response.status.isSuccess()) {
            throwRemoveAttributesError(context, call, payload)
        }
        val builder = RemoveAttributesResponse.Builder()
        // A null payload leaves attributesResource unset instead of failing.
        if (payload != null) {
            builder.attributesResource = deserializeAttributesResourcePayload(payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

// Maps the restJson1 error code of a failed response to the matching service exception and throws it
private fun throwRemoveAttributesError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The call is rebuilt around a response that carries the payload bytes, and this wrapped call
    // is what the exception deserializers and the metadata step receive.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error cannot be parsed, a generic PinpointException wrapping the cause is thrown
        // with null error details, and no code-specific mapping is attempted.
        throw PinpointException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Codes not listed fall back to a plain PinpointException that carries only the parsed
    // message; e.g. a code of ConflictException produces that generic exception.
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

    // Metadata is attached to whichever exception was chosen, the fallback included, before it is
    // thrown.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}
