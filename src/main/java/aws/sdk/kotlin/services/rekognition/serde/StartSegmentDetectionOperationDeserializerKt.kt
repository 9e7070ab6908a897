/*
 * Reads the StartSegmentDetection JSON reply and maps error replies to typed exceptions.
 * deserializeBody copies the JobId field into the response builder. throwErrorResponse parses the
 * error body's code and message, picks the exception deserializer that matches the code, and
 * throws the result with error metadata attached. Both routes work from the raw payload bytes that
 * the operation deserializer passes in.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.RekognitionException
import aws.sdk.kotlin.services.rekognition.model.StartSegmentDetectionResponse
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

private fun deserializeJobId(builder: StartSegmentDetectionResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val JOBID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("JobId"))
    val OBJ_DESCRIPTOR_0 = SdkObjectDescriptor.build {
        field(JOBID_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR_0) {
        // Reads one field at a time until findNextFieldIndex returns null at the end of the
        // object. Fields other than JobId are skipped, and if JobId appears twice the builder
        // keeps the last value.
        loop@while (true) {
            when (findNextFieldIndex()) {
                JOBID_DESCRIPTOR.index -> builder.jobId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

internal fun deserializeBody(builder: StartSegmentDetectionResponse.Builder, payload: ByteArray) {
    deserializeJobId(builder, payload)
}

// Parses an 'awsJson1_1' error from the response body and throws the matching exception
private fun throwServiceError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is rebuilt with the payload bytes attached and placed in a copy of the call, so
    // the per-error deserializers and the metadata step can read the body.
    val response = call.response.withPayload(payload)
    val message = call.copy(response = response)
    val parsedError = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // An error body that cannot be parsed still throws. It becomes a RekognitionException that
        // keeps the parse failure as its cause and gets metadata with no parsed error.
        throw RekognitionException("Failed to parse response as 'awsJson1_1' error", ex)
            .also {
            setAseErrorMetadata(it, message.response, null)
        }
    }

    val errorDetails = parsedError
    // Codes are matched as exact strings. Any code not listed, including a missing one, falls back
    // to a plain RekognitionException that carries the parsed message.
    val ex = when(errorDetails.code) {
            "InvalidS3ObjectException" -> InvalidS3ObjectExceptionDeserializer().deserialize(context, message, payload)
            "InternalServerError" -> InternalServerErrorDeserializer().deserialize(context, message, payload)
            "LimitExceededException" -> LimitExceededExceptionDeserializer().deserialize(context, message, payload)
            "ProvisionedThroughputExceededException" -> ProvisionedThroughputExceededExceptionDeserializer().deserialize(context, message, payload)
            "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, message, payload)
            "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, message, payload)
            "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, message, payload)
            "VideoTooLargeException" -> VideoTooLargeExceptionDeserializer().deserialize(context, message, payload)
            "IdempotentParameterMismatchException" -> IdempotentParameterMismatchExceptionDeserializer().deserialize(context, message, payload)
            else -> RekognitionException(errorDetails.message)
        }

    setAseErrorMetadata(ex, message.response, parsedError)
    throw ex
}

internal fun throwErrorResponse(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
   return throwServiceError(context, call, payload)
}
