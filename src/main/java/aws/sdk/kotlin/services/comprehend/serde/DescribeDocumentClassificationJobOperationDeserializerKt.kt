/*
 * Reads the DescribeDocumentClassificationJob success body and turns failure responses into
 * exceptions. deserializeBody fills documentClassificationJobProperties from the nested JSON
 * object. throwDescribeDocumentClassificationJobError parses the code and message and matches the
 * code against four known errors, including JobNotFoundException. It throws the matching typed
 * exception with metadata attached, or a ComprehendException otherwise.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.ComprehendException
import aws.sdk.kotlin.services.comprehend.model.DescribeDocumentClassificationJobResponse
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

internal fun deserializeBody(builder: DescribeDocumentClassificationJobResponse.Builder, payload: ByteArray) {
    // Only the DocumentClassificationJobProperties key is declared, so any other key in the
    // response is skipped.
    val deserializer = JsonDeserializer(payload)
    val descriptor_documentClassificationJobProperties = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("DocumentClassificationJobProperties"))
    val objectDescriptor = SdkObjectDescriptor.build {
        field(descriptor_documentClassificationJobProperties)
    }
    deserializer.deserializeStruct(objectDescriptor) {
        // The loop ends only when findNextFieldIndex returns null at the end of the object.
        loop@while(true) {
            when (findNextFieldIndex()) {
                descriptor_documentClassificationJobProperties.index -> builder.documentClassificationJobProperties = deserializeDocumentClassificationJobPropertiesDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

/**
 * Declared Nothing because each path ends in a throw, so callers use it as a branch that never
 * returns.
 */
internal fun throwDescribeDocumentClassificationJobError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // The code and message are parsed from the original response headers and payload. Any
    // exception here is replaced by a ComprehendException that cites awsJson1_1.
    val details = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = ComprehendException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }

    // Each known code builds its typed exception from the wrapped call, then setAseErrorMetadata
    // records the response and parsed details on it before the throw.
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
        "JobNotFoundException" -> {
            val err = JobNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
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
