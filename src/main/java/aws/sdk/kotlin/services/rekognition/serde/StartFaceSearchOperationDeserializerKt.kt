/*
 * Reads StartFaceSearch responses. On success, the body parser copies JobId into a response
 * builder and skips any other JSON key. On failure, the error function parses the error code and
 * message, picks a modeled exception by that code, attaches error metadata from the response, and
 * throws it. It returns Nothing, so callers never continue past it.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.RekognitionException
import aws.sdk.kotlin.services.rekognition.model.StartFaceSearchResponse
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

fun deserializeStartFaceSearchOperationBody(builder: StartFaceSearchResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val JOB_ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("JobId"))
    val objectDescriptor = SdkObjectDescriptor.build {
        field(JOB_ID_DESCRIPTOR)
    }
    val iterator = deserializer.deserializeStruct(objectDescriptor)
    // findNextFieldIndex gives the index of a known field, null once the object ends, or another
    // value for an unrecognized key. Unknown keys are skipped so extra fields in the response do
    // not stop parsing; for example, a body with JobId and one extra key sets only jobId.
    loop@ while (true) {
        when (iterator.findNextFieldIndex()) {
            JOB_ID_DESCRIPTOR.index -> builder.jobId = iterator.deserializeString()
            null -> break@loop
            else -> iterator.skipValue()
        }
    }
}

fun deserializeStartFaceSearchError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is attached again to the response and the call is copied with it, so each
    // exception deserializer below can read the error body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val parseError = RekognitionException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(parseError, wrappedCall.response, null)
        throw parseError
    }

    // Map the error code to its modeled exception, falling back to the generic service exception
    val ex = when (errorDetails.code) {
        "InvalidS3ObjectException" -> InvalidS3ObjectExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerError" -> InternalServerErrorDeserializer().deserialize(context, wrappedCall, payload)
        "LimitExceededException" -> LimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ProvisionedThroughputExceededException" -> ProvisionedThroughputExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "VideoTooLargeException" -> VideoTooLargeExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "IdempotentParameterMismatchException" -> IdempotentParameterMismatchExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> RekognitionException(errorDetails.message)
    }

    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}
