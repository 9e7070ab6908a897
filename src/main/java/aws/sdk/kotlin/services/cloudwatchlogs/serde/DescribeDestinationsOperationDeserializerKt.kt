/*
 * Parses a DescribeDestinations response body into its builder, or maps an error response to a
 * thrown exception. On success the JSON object's keys are matched against descriptors for
 * destinations and nextToken, and unknown keys are skipped. On failure the error code selects
 * either a typed exception deserializer or a generic CloudWatchLogsException. Both helpers are
 * file-private, so they do not clash with the same-named helpers in other files.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.CloudWatchLogsException
import aws.sdk.kotlin.services.cloudwatchlogs.model.Destination
import aws.sdk.kotlin.services.cloudwatchlogs.model.DescribeDestinationsResponse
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

internal fun parseDescribeDestinationsResponse(
    builder: DescribeDestinationsResponse.Builder,
    payload: ByteArray,
) = parseFields(builder, payload)

internal fun throwDescribeDestinationsError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing =
    parseError(context, call, payload)

private fun parseFields(
    builder: DescribeDestinationsResponse.Builder,
    payload: ByteArray,
) {
    val deserializer = JsonDeserializer(payload)
    // The JSON key names here have to equal the wire names; a mismatch sends that value to
    // skipValue and leaves the builder field unset.
    val destinationsDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("destinations"))
    val nextTokenDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))

    val objDescriptor = SdkObjectDescriptor.build {
        field(destinationsDescriptor)
        field(nextTokenDescriptor)
    }

    deserializer.deserializeStruct(objDescriptor) {
        // The loop runs until findNextFieldIndex reports the end of the object with null.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                destinationsDescriptor.index -> builder.destinations = run deserializeList@{
                    val listDeserializer = deserializer.deserializeList(destinationsDescriptor)
                    val col0 = mutableListOf<Destination>()
                    while (listDeserializer.hasNextElement()) {
                        // Null entries are read and skipped, so the list holds only the
                        // destinations that are present.
                        val el0 = if (listDeserializer.nextHasValue()) deserializeDestination(deserializer) else { listDeserializer.deserializeNull(); continue }
                        col0.add(el0)
                    }
                    return@deserializeList col0
                }
                nextTokenDescriptor.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

/**
 * Never returns; every path throws.
 */
private fun parseError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val response = call.response.withPayload(payload)
    val callSite = call.copy(response = response)
    // If the error body itself fails to parse, a generic exception wraps that failure and gets
    // response metadata with no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val err = CloudWatchLogsException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(err, callSite.response, null)
        throw err
    }
    // This operation maps only InvalidParameterException and ServiceUnavailableException to typed
    // exceptions; any other code gives a generic exception with the service's message.
    val exception = when (errorDetails.code) {
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, callSite, payload)
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, callSite, payload)
        else -> CloudWatchLogsException(errorDetails.message)
    }
    // Runs for both typed and generic exceptions, so each one carries the response and the parsed
    // error details.
    setAseErrorMetadata(exception, response, errorDetails)
    throw exception
}
