/*
 * Reads the JSON body of a GetLogGroupFields reply and turns failed replies into exceptions.
 * deserializeResponse walks the top-level object using OPERATION_RESPONSE_BINDING and hands the
 * logGroupFields array to the list reader, which calls deserializeLogGroupFieldDocument once per
 * element. throwGetLogGroupFieldsError parses the error code and message and looks the code up in
 * AWS_JSON_1_1_ERROR_EXCEPTION_BINDINGS. It throws the matching exception, or a generic
 * CloudWatchLogsException when the code is absent or unknown.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.CloudWatchLogsException
import aws.sdk.kotlin.services.cloudwatchlogs.model.GetLogGroupFieldsResponse
import aws.sdk.kotlin.services.cloudwatchlogs.model.LogGroupField
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeResponse(builder: GetLogGroupFieldsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val iterator = deserializer.deserializeStruct(OPERATION_RESPONSE_BINDING)
    // Keys that are not in the binding are skipped, so extra fields in the reply are ignored
    // instead of failing the parse.
    while(true) {
        when (iterator.findNextFieldIndex()) {
            RESPONSE_0_DESCRIPTOR.index -> builder.logGroupFields = deserializeGetLogGroupFieldsResponseLogGroupFieldListListLogGroupField(deserializer)
            // findNextFieldIndex gives null once the object has no more fields, and that is the
            // only way the loop ends.
            null -> break
            else -> iterator.skipValue()
        }
    }
}

/**
 * findNextFieldIndex reports this descriptor's index when it meets the logGroupFields key.
 */
private val RESPONSE_0_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("logGroupFields"))

private val OPERATION_RESPONSE_BINDING = SdkObjectDescriptor.build { field(RESPONSE_0_DESCRIPTOR) }

// Error codes the service may return, mapped to their exception deserializers
private val AWS_JSON_1_1_ERROR_EXCEPTION_BINDINGS: Map<String, HttpDeserializer.NonStreaming<CloudWatchLogsException>> by lazy {
    mapOf(
        "InvalidParameterException" to InvalidParameterExceptionDeserializer(),
        "LimitExceededException" to LimitExceededExceptionDeserializer(),
        "ResourceNotFoundException" to ResourceNotFoundExceptionDeserializer(),
        "ServiceUnavailableException" to ServiceUnavailableExceptionDeserializer(),
    )
}

fun throwGetLogGroupFieldsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Puts the already-read payload back into the response, so that wrappedCall carries the body
    // that the exception deserializers read.
    val response = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = response)

    val errDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val message = "Failed to parse response as 'awsJson1_1' error"
        throw CloudWatchLogsException(message, ex).apply { setAseErrorMetadata(this, wrappedCall.response, null) }
    }

    // When the code is missing, or has no entry in the map, control falls through to the generic
    // exception at the end.
    errDetails.code?.let { code ->
        AWS_JSON_1_1_ERROR_EXCEPTION_BINDINGS[code]?.let { bindings ->
            throw bindings.deserialize(context, wrappedCall, payload).apply { setAseErrorMetadata(this, response, errDetails) }
        }
    }

    throw CloudWatchLogsException(errDetails.message).apply { setAseErrorMetadata(this, response, errDetails) }
}

private fun deserializeGetLogGroupFieldsResponseLogGroupFieldListListLogGroupField(deserializer: Deserializer): List<LogGroupField> {
    val list0 = mutableListOf<LogGroupField>()
    val iterator = deserializer.deserializeList(RESPONSE_0_DESCRIPTOR)
    while (iterator.hasNextElement()) {
        // JSON null elements are consumed but not added, so the array [a, null, b] yields a list
        // of two elements.
        if (iterator.nextHasValue()) {
            list0.add(deserializeLogGroupFieldDocument(deserializer))
        } else {
            iterator.deserializeNull()
        }
    }
    return list0
}
