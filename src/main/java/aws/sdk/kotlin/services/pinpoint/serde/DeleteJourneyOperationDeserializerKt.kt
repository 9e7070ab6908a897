/*
 * Converts a failed journey response into a thrown exception. throwJourneyError hands off to
 * buildJourneyException. That function parses the restJson1 error code and message, then maps the
 * code to a typed exception through a matching deserializer. It stamps service error metadata on
 * the result and throws, so neither function returns normally.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.PinpointException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwJourneyError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing =
    buildJourneyException(context, call, payload)

internal fun buildJourneyException(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
        // The wrapped response carries the already read payload, and the copied call passes it on,
        // so the code-specific deserializers read the same bytes.
        val wrappedResponse = call.response.withPayload(payload)
        val wrappedCall = call.copy(response = wrappedResponse)

        val errorDetails = try {
            RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
        } catch (ex: Exception) {
            val message = "Failed to parse response as 'restJson1' error"
            val parseException = PinpointException(message, ex)
            setAseErrorMetadata(parseException, wrappedCall.response, null)
            throw parseException
        }

        // For example, "TooManyRequestsException" maps to TooManyRequestsExceptionDeserializer,
        // while an unmatched or null code yields a PinpointException built only from the parsed
        // message.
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
        // Metadata uses the wrapped response together with the parsed details.
        setAseErrorMetadata(ex, wrappedResponse, errorDetails)
        throw ex
    }
