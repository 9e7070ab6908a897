/*
 * Parses ListTagsLogGroup success bodies and error responses. Success bodies are scanned for the
 * "tags" map and copied into the builder. Error bodies are decoded for a code that selects one of
 * two typed exception deserializers, with a generic fallback. Metadata is then attached and the
 * exception is thrown.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.CloudWatchLogsException
import aws.sdk.kotlin.services.cloudwatchlogs.model.ListTagsLogGroupResponse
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

fun deserializeTagsLogGroupResponse(builder: ListTagsLogGroupResponse.Builder, payload: ByteArray) {
    readTagsLogGroupFields(builder, payload)
}

fun throwListTagsLogGroupError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    parseListTagsLogGroupError(context, call, payload)
}

private fun readTagsLogGroupFields(builder: ListTagsLogGroupResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)

    val `$TagsDescriptor` = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(`$TagsDescriptor`)
    }
    val deserializer0 = deserializer.deserializeStruct(OBJ_DESCRIPTOR)
    // Each pass asks for the next known field; null ends the object and any unrecognised key is
    // skipped, so only "tags" affects the builder.
    loop@ while (true) {
        when (deserializer0.findNextFieldIndex()) {
            `$TagsDescriptor`.index -> {
                val entries = deserializer.deserializeMap(`$TagsDescriptor`)
                // For example, {"tags":{"env":"prod","x":null}} yields tags = {env=prod}, while a
                // body with no "tags" key leaves builder.tags unset.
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

private fun parseListTagsLogGroupError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    // The copied call carries a response with the payload attached, and it is what the typed
    // deserializers and the parse-failure metadata use.
    val errorCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // Thrown when the error envelope itself cannot be read; the details argument is null
        // because nothing was parsed.
        throw CloudWatchLogsException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, errorCall.response, null)
        }
    }
    // Only these two codes map to typed exceptions; any other code becomes a plain
    // CloudWatchLogsException holding the parsed message.
    val baseErr = when (errorDetails.code) {
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, errorCall, payload)
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, errorCall, payload)
        else -> CloudWatchLogsException(errorDetails.message)
    }
    setAseErrorMetadata(baseErr, wrappedResponse, errorDetails)
    throw baseErr
}
