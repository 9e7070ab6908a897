/*
 * Maps the HTTP result of a PutEvents call either to a PutEventsResponse or to a thrown exception.
 * A status that fails c() goes to throwErrorResponse, which cannot return. A successful call with
 * a payload is parsed by deserializeEventsResponsePayload into the builder. Error handling parses
 * details from the original headers and payload, selects an exception class by the error type
 * string, attaches the response and details, and throws.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.PinpointException
import aws.sdk.kotlin.services.pinpoint.model.PutEventsResponse
import aws.smithy.kotlin.runtime.awsprotocol.a
import aws.smithy.kotlin.runtime.awsprotocol.b
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.c
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class PutEventsOperationDeserializer : HttpDeserializer.NonStreaming<PutEventsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): PutEventsResponse {
        if (!call.f().status.c()) throwErrorResponse(context, call, payload)
        val builder = PutEventsResponse.Builder()
        // When the payload is null, d() is not called and the built response lacks that value.
        if (payload != null) builder.d( deserializeEventsResponsePayload(payload))
        builder.b()
        return builder.build()
    }
}

/**
 * The Nothing return type holds because every branch throws, including errors that the per-type
 * deserializers raise themselves.
 */
private fun throwErrorResponse(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val httpResponse = call.f().b( payload)
    val errorCall = call.copy(response = httpResponse)

    val details = try {
        RestJsonErrorDeserializer.a.a(call.f().headers, payload)
    } catch (ex: Exception) {
        val err = PinpointException("Failed to parse response as 'restJson1' error", ex)
        err.a(errorCall.f(), null)
        throw err
    }

    // The string from details.b() picks the deserializer, for instance "TooManyRequestsException"
    // picks TooManyRequestsExceptionDeserializer. An unlisted name gives a PinpointException built
    // from details.a().
    val exception = when(details.b()) {
        "BadRequestException" -> BadRequestExceptionDeserializer().deserialize(context, errorCall, payload)
        "ForbiddenException" -> ForbiddenExceptionDeserializer().deserialize(context, errorCall, payload)
        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, errorCall, payload)
        "PayloadTooLargeException" -> PayloadTooLargeExceptionDeserializer().deserialize(context, errorCall, payload)
        "MethodNotAllowedException" -> MethodNotAllowedExceptionDeserializer().deserialize(context, errorCall, payload)
        "InternalServerErrorException" -> InternalServerErrorExceptionDeserializer().deserialize(context, errorCall, payload)
        "TooManyRequestsException" -> TooManyRequestsExceptionDeserializer().deserialize(context, errorCall, payload)
        else -> PinpointException(details.a())
    }

    exception.a(httpResponse, details)
    throw exception
}
