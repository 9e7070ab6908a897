/*
 * Reads ListTagsForResource JSON bodies and turns error responses into exceptions. The success
 * path walks the top-level object field by field and fills builder.tags from the "tags" map. The
 * error path attaches the payload to the response and extracts an error code and message. It then
 * picks a typed exception deserializer by code, attaches error metadata and throws.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.CloudWatchLogsException
import aws.sdk.kotlin.services.cloudwatchlogs.model.ListTagsForResourceResponse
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

fun deserializeTagsForResourceResponse(builder: ListTagsForResourceResponse.Builder, payload: ByteArray) {
    readTagsForResourceFields(builder, payload)
}

fun throwListTagsForResourceError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    parseListTagsForResourceError(context, call, payload)
}

private fun readTagsForResourceFields(builder: ListTagsForResourceResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)

    val `$TagsDescriptor` = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(`$TagsDescriptor`)
    }
    val deserializer0 = deserializer.deserializeStruct(OBJ_DESCRIPTOR)
    // The loop runs until findNextFieldIndex returns null, meaning the object is exhausted;
    // unknown keys fall to skipValue, so extra response fields do not break parsing.
    loop@ while (true) {
        when (deserializer0.findNextFieldIndex()) {
            `$TagsDescriptor`.index -> {
                val entries = deserializer.deserializeMap(`$TagsDescriptor`)
                // A fresh map is filled and then assigned whole, so {"tags":{"a":"1","b":null}}
                // gives tags = {a=1}.
                val map0 = mutableMapOf<String, String>()
                while (entries.hasNextEntry()) {
                    val key0 = entries.key()
                    // entries with a null value are skipped
                    if (entries.nextHasValue()) {
                        map0[key0] = entries.deserializeString()
                    } else {
                        entries.deserializeNull()
                    }
                }
                builder.tags = map0
            }
            null -> break@loop
            else -> deserializer0.skipValue()
        }
    }
}

private fun parseListTagsForResourceError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Rebuilds the call with the payload attached to its response, so the typed deserializers
    // below receive a response that carries the body.
    val wrappedResponse = call.response.withPayload(payload)
    val errorCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // If the error envelope cannot be parsed, a generic CloudWatchLogsException wrapping the
        // cause is thrown, with metadata from the response but null error details because none
        // were read.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw CloudWatchLogsException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, errorCall.response, null)
        }
    }
    // Any code not listed here falls back to a plain CloudWatchLogsException carrying the parsed
    // message.
    val baseErr = when (errorDetails.code) {
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, errorCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, errorCall, payload)
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, errorCall, payload)
        else -> CloudWatchLogsException(errorDetails.message)
    }
    setAseErrorMetadata(baseErr, wrappedResponse, errorDetails)
    throw baseErr
}
