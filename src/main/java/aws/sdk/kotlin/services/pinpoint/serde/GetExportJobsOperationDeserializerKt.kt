/*
 * Converts an error response from GetExportJobs into a thrown exception. After re-attaching the
 * payload, the error code is parsed from headers and JSON body. A known code is handed to its
 * dedicated deserializer, and an unknown one produces a PinpointException with the parsed message.
 */
@file:JvmName("GetExportJobsOperationDeserializerKt")

package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.PinpointException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * The Nothing return type means control never comes back, so callers reach their success path only
 * when the status check passed.
 */
internal fun handleGetExportJobsErrorResponse(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val response = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = response)

    // Parsing failures are rethrown as a PinpointException wrapping the cause, still tagged with
    // response metadata, though without error details.
    val errorDetails = try {
        RestJsonErrorDeserializer
            .deserialize(call.response.headers, payload)
    } catch(ex: Exception) {
        val deserializeEx = PinpointException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(deserializeEx, wrappedCall.response, null)
        throw deserializeEx
    }

    // For instance "TooManyRequestsException" maps to TooManyRequestsExceptionDeserializer. Errors
    // thrown while building these exceptions are not caught here and escape unchanged.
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
