/*
 * Holds the body parsing and the error mapping for StartDocumentClassificationJob.
 * fillResponseBuilder parses a JSON body into the response builder, reading four members by name
 * and skipping the rest. throwServiceError reads the error details with RestJsonErrorDeserializer,
 * picks the deserializer for the modeled exception, attaches error metadata and throws. Its
 * Nothing return type lets callers treat the call as the end of the path.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.ComprehendException
import aws.sdk.kotlin.services.comprehend.model.JobStatus
import aws.sdk.kotlin.services.comprehend.model.StartDocumentClassificationJobResponse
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
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * The shown caller passes a payload here only when it is not null.
 */
internal fun fillResponseBuilder(builder: StartDocumentClassificationJobResponse.Builder, payload: ByteArray) {
    parseJsonPayload(builder, payload)
}

internal fun throwServiceError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    deserializeServiceException(context, call, payload)
}

/**
 * A fresh JsonDeserializer wraps the bytes on each call, so no parsing state is shared between
 * calls.
 */
private fun parseJsonPayload(builder: StartDocumentClassificationJobResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val documentClassifierArnDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DocumentClassifierArn"))
    val jobArnDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("JobArn"))
    val jobIdDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("JobId"))
    val jobStatusDescriptor = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("JobStatus"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(documentClassifierArnDescriptor)
        field(jobArnDescriptor)
        field(jobIdDescriptor)
        field(jobStatusDescriptor)
    }
        deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
            loop@while(true) {
                when (findNextFieldIndex()) {
                    documentClassifierArnDescriptor.index -> builder.documentClassifierArn = deserializeString()
                    jobArnDescriptor.index -> builder.jobArn = deserializeString()
                    jobIdDescriptor.index -> builder.jobId = deserializeString()
                    jobStatusDescriptor.index -> builder.jobStatus = JobStatus.fromValue(deserializeString())
                    null -> break@loop
                    else -> skipValue()
                }
            }
        }
}

private fun deserializeServiceException(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is rebuilt around the same payload bytes and placed in a copy of the call. The
    // modeled deserializers and the metadata step use this copy.
    val response = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = response)

    // If the error body cannot be parsed, the cause is wrapped in a ComprehendException. That
    // exception gets metadata with no error details and is thrown in place of a modeled one.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch(ex: Exception) {
        val ex2 = ComprehendException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(ex2, wrappedCall.response, null)
        throw ex2
    }

    // The error code string is matched exactly. For example, "TooManyRequestsException" is routed
    // to its own deserializer, while any code not listed here becomes a plain ComprehendException
    // carrying the parsed message.
    val modeledEx = when(errorDetails.code) {
    "KmsKeyValidationException" -> KmsKeyValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
    "ResourceUnavailableException" -> ResourceUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
    "TooManyTagsException" -> TooManyTagsExceptionDeserializer().deserialize(context, wrappedCall, payload)
    "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
    "ResourceInUseException" -> ResourceInUseExceptionDeserializer().deserialize(context, wrappedCall, payload)
    "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
    "TooManyRequestsException" -> TooManyRequestsExceptionDeserializer().deserialize(context, wrappedCall, payload)
    "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
    else -> ComprehendException(errorDetails.message)
    }

    // Metadata is attached to whichever exception was chosen, using the rebuilt response and the
    // parsed details.
    setAseErrorMetadata(modeledEx, response, errorDetails)

    throw modeledEx
}
