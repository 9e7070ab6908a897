/*
 * Converts a failed push template response into a thrown exception. throwPushTemplateError is only
 * a pass-through to buildPushTemplateException. That function parses the restJson1 error code and
 * message, and dispatches by code to a typed exception deserializer. It adds service error
 * metadata and throws, so both functions return Nothing.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.PinpointException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwPushTemplateError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing =
    buildPushTemplateException(context, call, payload)

internal fun buildPushTemplateException(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
        // The response is rebuilt around the payload already read and the call is copied, so each
        // deserializer below receives that body.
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

        // For example, "BadRequestException" goes to BadRequestExceptionDeserializer, and any code
        // not listed, or a null code, produces a plain PinpointException with the parsed message.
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
        // Metadata is attached to the chosen exception before it is thrown.
        setAseErrorMetadata(ex, wrappedResponse, errorDetails)
        throw ex
    }
