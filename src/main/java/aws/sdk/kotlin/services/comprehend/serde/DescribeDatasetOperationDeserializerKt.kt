/*
 * Decodes DescribeDataset responses in both outcomes: deserializeBody reads a success body into
 * the response builder, and throwDescribeDatasetError turns an error response into a thrown
 * exception. The error path parses the code and message, picks a per-error deserializer by code,
 * attaches service error metadata and throws. Other codes yield a plain ComprehendException.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.ComprehendException
import aws.sdk.kotlin.services.comprehend.model.DescribeDatasetResponse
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

internal fun deserializeBody(builder: DescribeDatasetResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val descriptor_datasetProperties = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("DatasetProperties"))
    val objectDescriptor = SdkObjectDescriptor.build {
        field(descriptor_datasetProperties)
    }
    deserializer.deserializeStruct(objectDescriptor) {
        loop@while(true) {
            // Unknown keys fall to else, where skipValue consumes their value so the loop moves
            // on; null marks the end of the object.
            when (findNextFieldIndex()) {
                // DatasetProperties is a nested object, read by its own deserializer from the same
                // JSON reader.
                descriptor_datasetProperties.index -> builder.datasetProperties = deserializeDatasetPropertiesDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

/**
 * The return type is Nothing because each branch throws, so callers never continue past the call.
 */
internal fun throwDescribeDatasetError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    // The copy carries a response wrapped with the payload, and this copy is what the per-error
    // deserializers receive.
    val wrappedCall = call.copy(response = wrappedResponse)

    val details = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = ComprehendException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }

    when (details.code) {
        "InternalServerException" -> {
            val err = InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(err, wrappedResponse, details)
            throw err
        }
        "InvalidRequestException" -> {
            val err = InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(err, wrappedResponse, details)
            throw err
        }
        "TooManyRequestsException" -> {
            val err = TooManyRequestsExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(err, wrappedResponse, details)
            throw err
        }
        "ResourceNotFoundException" -> {
            val err = ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(err, wrappedResponse, details)
            throw err
        }
        else -> {
            val e = ComprehendException(details.message)
            setAseErrorMetadata(e, wrappedResponse, details)
            throw e
        }
    }
}
