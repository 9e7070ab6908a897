/*
 * Reads the JSON body of a successful DescribeLogStreams response into a response builder, and
 * turns a failed response into a thrown exception. The body reader sets up a descriptor for each
 * known key. It then walks the object key by key, filling the builder's logStreams list and
 * nextToken as they appear. The error path first parses an error code and message from the headers
 * and payload. It then picks an exception deserializer by that code, attaches error metadata to
 * the exception and throws it; it is typed Nothing, so no caller continues past it.
 */
@file:JvmName("DescribeLogStreamsOperationDeserializerKt")

package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.CloudWatchLogsException
import aws.sdk.kotlin.services.cloudwatchlogs.model.DescribeLogStreamsResponse
import aws.sdk.kotlin.services.cloudwatchlogs.model.LogStream
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeDescribeLogStreamsOperationBody(builder: DescribeLogStreamsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)

    val renames = arrayOf(
        JsonSerialName("logStreams"),
    )
    val logStreams_Descriptor = SdkFieldDescriptor(SerialKind.List, *renames)
    val renames1 = arrayOf(
        JsonSerialName("nextToken"),
    )
    val nextToken_Descriptor = SdkFieldDescriptor(SerialKind.String, *renames1)
    // Adding the two descriptors here gives each one the index that findNextFieldIndex returns
    // when it meets the matching JSON key.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(logStreams_Descriptor)
        field(nextToken_Descriptor)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A null index means the object has no keys left; any key not described above is
            // skipped, so the parse does not stop on it.
            when (findNextFieldIndex()) {
                logStreams_Descriptor.index -> {
                    // If the logStreams key appears twice, the later list replaces the earlier one
                    // rather than being appended to it.
                    builder.logStreams = deserializer.deserializeList(logStreams_Descriptor) {
                        val col0 = ArrayList<LogStream>()
                        while (hasNextElement()) {
                            // JSON null elements are consumed but not kept, so [a, null, b] yields
                            // a list of two streams.
                            if (nextHasValue()) {
                                col0.add(deserializeLogStreamDocument(deserializer))
                            } else {
                                deserializeNull()
                            }
                        }
                        col0
                    }
                }

                nextToken_Descriptor.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

// Maps the error code of a failed response to the matching exception and throws it
internal fun parseHttpDescribeLogStreamsOperationErrorResponse(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The per-code deserializers below are given a copy of the call whose response is wrapped with
    // the payload bytes.
    val wrappedResponse: HttpResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the error body cannot be parsed, the cause is wrapped in a generic service exception,
    // which gets metadata from the response but no error details.
    val errorDetails: ErrorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val parseError = CloudWatchLogsException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(parseError, wrappedCall.response, null)
        throw parseError
    }

    // Any code other than the three listed falls back to a generic exception that carries only the
    // parsed message.
    val ex = when (errorDetails.code) {
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> CloudWatchLogsException(errorDetails.message)
    }

    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}
