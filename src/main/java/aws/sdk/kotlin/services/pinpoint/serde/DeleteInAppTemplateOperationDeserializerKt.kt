/*
 * Converts a failed in-app template response into a thrown exception. throwInAppTemplateError only
 * delegates to buildInAppTemplateException. That function reads the restJson1 error code and
 * message from the headers and body, then picks a typed exception deserializer by code. It
 * attaches AWS service error metadata and throws, and both functions return Nothing.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.PinpointException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwInAppTemplateError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing =
    buildInAppTemplateException(context, call, payload)

internal fun buildInAppTemplateException(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
        // The response is rewrapped around the bytes already read and the call is copied, so the
        // per-code deserializers and the metadata step work from that payload.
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

        // For example, the code "NotFoundException" is handled by NotFoundExceptionDeserializer,
        // while an unknown or null code falls through to a plain PinpointException holding just
        // the parsed message.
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
        // Metadata is set on whichever exception the when chose.
        setAseErrorMetadata(ex, wrappedResponse, errorDetails)
        throw ex
    }
