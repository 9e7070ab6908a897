/*
 * Turns the raw HTTP result of the StartSentimentDetectionJob call into either a filled response
 * builder or a thrown exception. On success the JSON body is read key by key into the builder,
 * matching each key against a descriptor for one of three fields. On failure the error code is
 * read from the headers and body, then mapped to a specific exception deserializer, with the
 * generic ComprehendException as the fallback. Both paths read the same payload byte array.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.ComprehendException
import aws.sdk.kotlin.services.comprehend.model.JobStatus
import aws.sdk.kotlin.services.comprehend.model.StartSentimentDetectionJobResponse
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

/**
 * Fills the builder from a successful response body; fields missing from the JSON are left
 * untouched on the builder.
 */
internal fun StartSentimentDetectionJobResponse.Builder.deserializeStartSentimentDetectionJobInto(payload: ByteArray) {
    deserializeFields(payload)
}

/**
 * Declared to return Nothing because every path through parseServiceError throws, so callers can
 * use it as a branch that never falls through.
 */
internal fun throwStartSentimentDetectionJobError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    parseServiceError(context, call, payload)
}

/**
 * The descriptors are rebuilt on each call, and each field's index comes from the order of the
 * field() calls inside build.
 */
private fun StartSentimentDetectionJobResponse.Builder.deserializeFields(payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val jobArnDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("JobArn"))
    val jobIdDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("JobId"))
    val jobStatusDescriptor = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("JobStatus"))
    val descriptor = SdkObjectDescriptor.build {
        field(jobArnDescriptor)
        field(jobIdDescriptor)
        field(jobStatusDescriptor)
    }

    deserializer.deserializeStruct(descriptor) {
        loop@while (true) {
            // findNextFieldIndex yields null once the object ends, which exits the loop; keys with
            // no matching descriptor go to skipValue, so unknown fields are ignored.
            when (findNextFieldIndex()) {
                jobArnDescriptor.index -> jobArn = deserializeString()

                jobIdDescriptor.index -> jobId = deserializeString()

                // The enum arrives as a JSON string and is converted through JobStatus.fromValue.
                jobStatusDescriptor.index -> jobStatus = JobStatus.fromValue(deserializeString())

                null -> break@loop

                else -> skipValue()
            }
        }
    }
}

private fun parseServiceError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    // The payload is attached to a copy of the response so that the per-error deserializers and
    // the error metadata can still read the body bytes.
    val responseWithPayload = call.response.withPayload(payload)
    val errCall = call.copy(response = responseWithPayload)
    // If the error body itself cannot be parsed, a ComprehendException wrapping the cause is
    // thrown, with null error details in its metadata.
    val errDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val ce = ComprehendException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(ce, errCall.response, null)
        throw ce
    }

    // A code with no matching branch, including a null code, becomes a ComprehendException
    // carrying only the parsed message.
    val ex = when (errDetails.code) {
        "KmsKeyValidationException" -> KmsKeyValidationExceptionDeserializer().deserialize(context, errCall, payload)
        "TooManyTagsException" -> TooManyTagsExceptionDeserializer().deserialize(context, errCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, errCall, payload)
        "ResourceInUseException" -> ResourceInUseExceptionDeserializer().deserialize(context, errCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, errCall, payload)
        "TooManyRequestsException" -> TooManyRequestsExceptionDeserializer().deserialize(context, errCall, payload)
        else -> ComprehendException(errDetails.message)
    }

    // The response and parsed details are recorded on the exception before it is thrown, whichever
    // branch created it.
    setAseErrorMetadata(ex, responseWithPayload, errDetails)
    throw ex
}
