/*
 * Parses update-route-calculator responses. On success it reads CalculatorArn, CalculatorName and
 * UpdateTime from the JSON object into the response builder. On failure it reads the restJson1
 * error code and message, picks a typed exception for known codes, attaches response metadata and
 * throws. The operation deserializer reaches these through the wrappers parseResponse and
 * handleRouteCalculatorErrorResponse after checking the HTTP status.
 */
package aws.sdk.kotlin.services.location.serde

import aws.sdk.kotlin.services.location.model.LocationException
import aws.sdk.kotlin.services.location.model.UpdateRouteCalculatorResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun parseResponse(builder: UpdateRouteCalculatorResponse.Builder, payload: ByteArray) = deserializeFields(builder, payload)

internal fun handleRouteCalculatorErrorResponse(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing = deserializeError(context, call, payload)

private fun deserializeFields(builder: UpdateRouteCalculatorResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val calculatorArnDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CalculatorArn"))
    val calculatorNameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CalculatorName"))
    val updateTimeDescriptor = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("UpdateTime"))
    val objectDescriptor = SdkObjectDescriptor.build {
        field(calculatorArnDescriptor)
        field(calculatorNameDescriptor)
        field(updateTimeDescriptor)
    }
    // The loop asks the iterator for the index of the next member and dispatches on it until the
    // object runs out.
    val iterator = deserializer.deserializeStruct(objectDescriptor)
    while (true) {
        when (iterator.findNextFieldIndex()) {
            calculatorArnDescriptor.index -> builder.calculatorArn = iterator.deserializeString()
            calculatorNameDescriptor.index -> builder.calculatorName = iterator.deserializeString()
            // UpdateTime arrives as ISO 8601 text and is parsed into an Instant.
            updateTimeDescriptor.index -> builder.updateTime = iterator.deserializeInstant(TimestampFormat.ISO_8601)
            // Null marks the end of the object and ends the loop; any index not matched above is
            // skipped with skipValue, so extra members do not stop parsing.
            null -> break
            else -> iterator.skipValue()
        }
    }
}

private fun deserializeError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // withPayload gives a response that carries the payload bytes; wrappedCall passes that copy to
    // the per-error deserializers.
    val response = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = response)
    val errorDetails = try {
        // The error code and message are read from the original headers and payload.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error body cannot be parsed, a generic LocationException wrapping the cause is
        // thrown instead, tagged with response metadata but with no error details.
        throw LocationException("Failed to parse response as 'restJson1' error", ex).also { setAseErrorMetadata(it, wrappedCall.response, null) }
    }

    // The code chooses the deserializer; for example a ValidationException code yields that typed
    // exception, while an unlisted code falls back to a LocationException carrying only the parsed
    // message.
    val exception = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> LocationException(errorDetails.message)
    }

    // Metadata from the response and the parsed details is attached before throwing, for typed and
    // fallback exceptions alike.
    setAseErrorMetadata(exception, response, errorDetails)
    throw exception
}
