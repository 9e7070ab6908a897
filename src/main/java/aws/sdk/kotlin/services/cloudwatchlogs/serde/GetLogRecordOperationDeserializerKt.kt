/*
 * Reads the JSON body of a GetLogRecord reply and maps failed replies to exceptions.
 * deserializeResponse walks the top-level object using OPERATION_RESPONSE_BINDING and passes the
 * logRecord object to the map reader, which collects string-to-string entries.
 * throwGetLogRecordError parses the error code and message and looks the code up in
 * AWS_JSON_1_1_ERROR_EXCEPTION_BINDINGS. It throws the matching exception, or a generic
 * CloudWatchLogsException when the code is absent or unknown.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.CloudWatchLogsException
import aws.sdk.kotlin.services.cloudwatchlogs.model.GetLogRecordResponse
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

fun deserializeResponse(builder: GetLogRecordResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val iterator = deserializer.deserializeStruct(OPERATION_RESPONSE_BINDING)
    // Keys outside the binding are skipped, and the loop stops when findNextFieldIndex returns
    // null at the end of the object.
    while(true) {
        when (iterator.findNextFieldIndex()) {
            RESPONSE_0_DESCRIPTOR.index -> builder.logRecord = deserializeGetLogRecordResponseLogRecordMapLogRecordMapEntries(deserializer)
            null -> break
            else -> iterator.skipValue()
        }
    }
}

private val RESPONSE_0_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("logRecord"))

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

fun throwGetLogRecordError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Reattaches the payload to the response so that wrappedCall carries the body passed to the
    // exception deserializers.
    val response = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = response)

    val errDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val message = "Failed to parse response as 'awsJson1_1' error"
        throw CloudWatchLogsException(message, ex).apply { setAseErrorMetadata(this, wrappedCall.response, null) }
    }

    // No code, or a code missing from the map, leads to the generic exception thrown last.
    errDetails.code?.let { code ->
        AWS_JSON_1_1_ERROR_EXCEPTION_BINDINGS[code]?.let { bindings ->
            throw bindings.deserialize(context, wrappedCall, payload).apply { setAseErrorMetadata(this, response, errDetails) }
        }
    }

    throw CloudWatchLogsException(errDetails.message).apply { setAseErrorMetadata(this, response, errDetails) }
}

private fun deserializeGetLogRecordResponseLogRecordMapLogRecordMapEntries(deserializer: Deserializer): Map<String, String> {
    val map0 = mutableMapOf<String, String>()
    val iterator = deserializer.deserializeMap(RESPONSE_0_DESCRIPTOR)
    while (iterator.hasNextEntry()) {
        val key = iterator.key()
        // A null value drops its entry, so {"a":"1","b":null} yields a map with only key a. A
        // repeated key overwrites the earlier value, so the last one wins.
        if (iterator.nextHasValue()) {
            map0.put(key, iterator.deserializeString())
        } else {
            iterator.deserializeNull()
        }
    }
    return map0
}
