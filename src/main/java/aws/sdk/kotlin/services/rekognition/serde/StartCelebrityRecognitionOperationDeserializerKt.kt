/*
 * Holds the body parsing and error mapping for StartCelebrityRecognition, called by the operation
 * deserializer. Success bodies are read by a private parser that sets only JobId on the caller's
 * builder. Failures go through throwRekognitionError, which reads the error code from the headers
 * and body, picks a modeled exception deserializer by that code, attaches service error metadata
 * and throws. Each error path ends in a throw, hence the Nothing return types.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.RekognitionException
import aws.sdk.kotlin.services.rekognition.model.StartCelebrityRecognitionResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun fillStartCelebrityRecognitionResponse(
    builder: StartCelebrityRecognitionResponse.Builder,
    payload: ByteArray,
) {
    parseStartCelebrityRecognitionFields(builder, payload)
}

internal fun throwStartCelebrityRecognitionError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    throwRekognitionError(context, call, payload)
}

private fun parseStartCelebrityRecognitionFields(
    builder: StartCelebrityRecognitionResponse.Builder,
    payload: ByteArray,
) {
    val deserializer = JsonDeserializer(payload)

    val jobid0Descriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("JobId"))

    val objDescriptor = SdkObjectDescriptor.build {
        field(jobid0Descriptor)
    }

    // Only JobId is kept. A null index ends the object, and any other key's value is skipped.
    deserializer.deserializeStruct(objDescriptor) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                jobid0Descriptor.index -> builder.jobId = deserializeString()

                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

// Maps the error code of a failed response to the matching modeled exception and throws it.
private fun throwRekognitionError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    // The response is wrapped with the already-read payload and a copy of the call carries it, so
    // every exception deserializer below and the metadata step see the same bytes.
    val errResponse = call.response.withPayload(payload)
    val errCall = call.copy(response = errResponse)
    // If the error headers or body cannot be parsed, a generic RekognitionException wraps the
    // cause. It gets metadata from the response with no error details before being thrown.
    val errDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val parseException = RekognitionException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(parseException, errCall.response, null)
        throw parseException
    }
    // Codes are matched as exact strings. An unlisted or null code yields a plain
    // RekognitionException carrying the parsed message.
    val exception = when (errDetails.code) {
        "InvalidS3ObjectException" -> InvalidS3ObjectExceptionDeserializer().deserialize(context, errCall, payload)
        "InternalServerError" -> InternalServerErrorDeserializer().deserialize(context, errCall, payload)
        "LimitExceededException" -> LimitExceededExceptionDeserializer().deserialize(context, errCall, payload)
        "ProvisionedThroughputExceededException" -> ProvisionedThroughputExceededExceptionDeserializer().deserialize(context, errCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, errCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, errCall, payload)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, errCall, payload)
        "VideoTooLargeException" -> VideoTooLargeExceptionDeserializer().deserialize(context, errCall, payload)
        "IdempotentParameterMismatchException" -> IdempotentParameterMismatchExceptionDeserializer().deserialize(context, errCall, payload)
        else -> RekognitionException(errDetails.message)
    }

    // Metadata is set on whichever exception was chosen, using the wrapped response and the parsed
    // details.
    setAseErrorMetadata(exception, errResponse, errDetails)

    throw exception
}
