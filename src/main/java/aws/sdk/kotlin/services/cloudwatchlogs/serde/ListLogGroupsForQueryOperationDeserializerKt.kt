/*
 * Decodes ListLogGroupsForQuery responses. On success it reads logGroupIdentifiers as a list of
 * strings, plus nextToken, into the builder. On failure it parses the error code and message and
 * throws the matching exception. Field reading and error parsing live in file-private helpers
 * behind the two internal entry points.
 */
@file:JvmName("ListLogGroupsForQueryOperationDeserializerKt")

package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.CloudWatchLogsException
import aws.sdk.kotlin.services.cloudwatchlogs.model.ListLogGroupsForQueryResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeBody(builder: ListLogGroupsForQueryResponse.Builder, payload: ByteArray) {
    populateBuilder(builder, payload)
}

internal fun throwListLogGroupsForQueryError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    return parseAndThrowError(context, call, payload)
}

private fun populateBuilder(builder: ListLogGroupsForQueryResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val SDK_FIELD_LOG_GROUP_IDENTIFIERS = SdkFieldDescriptor(
        SerialKind.List, JsonSerialName("logGroupIdentifiers"))
    val SDK_FIELD_NEXT_TOKEN = SdkFieldDescriptor(
        SerialKind.String, JsonSerialName("nextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SDK_FIELD_LOG_GROUP_IDENTIFIERS)
        field(SDK_FIELD_NEXT_TOKEN)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {

        // The loop runs until findNextFieldIndex returns null at the end of the object. Members
        // with no descriptor here go to skipValue.
        loop@while (true) {
            when (findNextFieldIndex()) {
                SDK_FIELD_LOG_GROUP_IDENTIFIERS.index -> {
                    builder.logGroupIdentifiers = deserializer.deserializeList(SDK_FIELD_LOG_GROUP_IDENTIFIERS) {
                        val list = ArrayList<String>()
                        // JSON nulls inside the array are read and dropped, so ["a", null, "b"]
                        // gives two identifiers.
                        while (hasNextElement()) {
                            if (nextHasValue()) { list.add(deserializeString()) } else { deserializeNull() }
                        }
                        list
                    }
                }

                // A repeated nextToken member overwrites the earlier value.
                SDK_FIELD_NEXT_TOKEN.index -> builder.nextToken =         deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

private fun parseAndThrowError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The buffered payload is reattached to the response, so code that reads the wrapped call's
    // body sees the same bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // The code and message come from the headers and the JSON body. A parse failure becomes a
    // CloudWatchLogsException whose cause is the original error; it carries response metadata but
    // null error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val parseException = CloudWatchLogsException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(parseException, wrappedCall.response, null)
        throw parseException
    }

    // Four codes map to dedicated exception deserializers that read the wrapped call. Any other
    // code yields a plain CloudWatchLogsException with the parsed message.
    val exception = when (errorDetails.code) {
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> CloudWatchLogsException(errorDetails.message)
    }

    // Error metadata from the response and the parsed details is set on the exception just before
    // it is thrown.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}
