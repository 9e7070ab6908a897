/*
 * Handles both outcomes of a route calculation response. On failure, the rest-JSON error envelope
 * is parsed for its code, the code is matched to a specific exception deserializer, metadata from
 * the response is attached and the exception is thrown. On success, the body is read as a JSON
 * object whose Legs array and Summary struct fill the response builder, and unknown keys are
 * skipped.
 */
package aws.sdk.kotlin.services.location.serde

import aws.sdk.kotlin.services.location.model.CalculateRouteResponse
import aws.sdk.kotlin.services.location.model.LocationException
import aws.sdk.kotlin.services.location.model.Leg
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Returns Nothing, because every path through it ends by throwing.
 */
private fun deserializeCalculateRouteError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is wrapped back into the response, and a copy of the call is made around it, so
    // the per-code deserializers and the metadata step see a response carrying these bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the envelope itself cannot be parsed, a generic LocationException is thrown with the
        // parse failure as its cause and with no error details.
        throw LocationException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // The error code string picks the exception, despite the variable name. Any code not listed
    // here falls back to a LocationException that carries only the message.
    val builder = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> LocationException(errorDetails.message)
    }
    // Metadata is attached to the exception whichever branch produced it.
    setAseErrorMetadata(builder, wrappedResponse, errorDetails)
    throw builder
}

/**
 * This is the success-path entry point, and it only forwards to the body reader.
 */
internal fun populateCalculateRouteResponse(builder: CalculateRouteResponse.Builder, payload: ByteArray) {
    deserializeCalculateRouteResponseBody(builder, payload)
}

internal fun throwCalculateRouteError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing =
    deserializeCalculateRouteError(context, call, payload)

private fun deserializeCalculateRouteResponseBody(builder: CalculateRouteResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val LegsDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Legs"))
    val SummaryDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Summary"))
    val ExpectedDescriptor = SdkObjectDescriptor.build {
        field(LegsDescriptor)
        field(SummaryDescriptor)
    }
    deserializer.deserializeStruct(ExpectedDescriptor) {
        while (true) {
            when (findNextFieldIndex()) {
                // Null array entries are consumed with deserializeNull and dropped, so [leg, null,
                // leg] yields a list of two Leg objects.
                LegsDescriptor.index -> builder.legs = deserializer.deserializeList(LegsDescriptor) {
                    val legs = mutableListOf<Leg>()
                    while (hasNextElement()) {
                        if (nextHasValue()) {
                            legs.add(deserializeLeg(deserializer))
                        } else {
                            deserializeNull()
                        }
                    }
                    legs
                }
                // Summary is delegated to its own deserializer, which reads from the same
                // deserializer position.
                SummaryDescriptor.index -> builder.summary = deserializeCalculateRouteSummary(deserializer)
                // A null from findNextFieldIndex marks the end of the object and leaves the loop.
                null -> break
                else -> skipValue()
            }
        }
    }
}
