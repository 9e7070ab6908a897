/*
 * Raises the exception for a failed import-jobs call. The public function forwards to a private
 * helper. The helper reads the restJson1 error code and message from the headers and payload, then
 * maps the code to one of seven specific deserializers. Any other code becomes a generic
 * PinpointException. Before each throw, a is called on the exception with the response built from
 * call.f().b(payload).
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.PinpointException
import aws.smithy.kotlin.runtime.awsprotocol.a
import aws.smithy.kotlin.runtime.awsprotocol.b
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwGetSegmentImportJobsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    throwServiceException(context, call, payload)
}

private fun throwServiceException(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val response = call.f().b(payload)
    val updatedCall = call.c(response = response)
    // The headers come from the original call, while a later step receives updatedCall. A failure
    // here is rethrown as a PinpointException with the parse error as its cause and null details.
    val details = try {
        RestJsonErrorDeserializer.a(call.f().headers, payload)
    } catch (e: Exception) {
        val parseError = PinpointException("Failed to parse response as 'restJson1' error", e)
        parseError.a(updatedCall.f(), null)
        throw parseError
    }

    // Codes must match exactly. An unrecognised code such as "ConflictException" reaches the else
    // branch, where only details.message is kept.
    val ex: PinpointException = when (details.code) {
        "BadRequestException" -> aws.sdk.kotlin.services.pinpoint.serde.BadRequestExceptionDeserializer().b(context, updatedCall, payload)
        "ForbiddenException" -> aws.sdk.kotlin.services.pinpoint.serde.ForbiddenExceptionDeserializer().b(context, updatedCall, payload)
        "NotFoundException" -> aws.sdk.kotlin.services.pinpoint.serde.NotFoundExceptionDeserializer().b(context, updatedCall, payload)
        "PayloadTooLargeException" -> aws.sdk.kotlin.services.pinpoint.serde.PayloadTooLargeExceptionDeserializer().b(context, updatedCall, payload)
        "MethodNotAllowedException" -> aws.sdk.kotlin.services.pinpoint.serde.MethodNotAllowedExceptionDeserializer().b(context, updatedCall, payload)
        "InternalServerErrorException" -> aws.sdk.kotlin.services.pinpoint.serde.InternalServerErrorExceptionDeserializer().b(context, updatedCall, payload)
        "TooManyRequestsException" -> aws.sdk.kotlin.services.pinpoint.serde.TooManyRequestsExceptionDeserializer().b(context, updatedCall, payload)
        else -> PinpointException(details.message)
    }

    // Calling a after the when expression means every branch, including the generic one, gets the
    // same response and details.
    ex.a(response, details)
    throw ex
}
