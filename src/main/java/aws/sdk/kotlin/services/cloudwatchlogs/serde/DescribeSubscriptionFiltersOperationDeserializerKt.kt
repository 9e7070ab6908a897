/*
 * Holds the JSON parsing behind the DescribeSubscriptionFilters deserializer, with internal a and
 * b forwarding to private c and d. c reads the top-level object, setting nextToken and the
 * subscriptionFilters list on the caller's builder and skipping keys it does not declare. d parses
 * the error code and message, maps three known codes to typed exceptions and falls back to a
 * generic CloudWatchLogsException. It then attaches error metadata and throws.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.CloudWatchLogsException
import aws.sdk.kotlin.services.cloudwatchlogs.model.DescribeSubscriptionFiltersResponse
import aws.sdk.kotlin.services.cloudwatchlogs.model.SubscriptionFilter
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun a(builder: DescribeSubscriptionFiltersResponse.Builder, payload: ByteArray) {
    c(builder, payload)
}

/**
 * Declared Nothing because d throws on every path, letting the caller skip an explicit return
 * after it.
 */
internal fun b(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    d(context, call, payload)
}

private fun c(builder: DescribeSubscriptionFiltersResponse.Builder, payload: ByteArray) {
    val deserializer: Deserializer = JsonDeserializer(payload)
    // These descriptors are matched against the JSON keys. The index findNextFieldIndex returns is
    // compared with each descriptor's index in the object descriptor built below.
    val nextTokenDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val subscriptionFiltersDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("subscriptionFilters"))

    val descriptorBuilder = SdkObjectDescriptor.Builder()
    descriptorBuilder.field(nextTokenDescriptor)
    descriptorBuilder.field(subscriptionFiltersDescriptor)

    val fieldIterator = deserializer.deserializeStruct(descriptorBuilder.build())
    loop@ while (true) {
        // Keys not declared above reach else and have their value skipped, so unexpected fields do
        // not break parsing.
        when (fieldIterator.findNextFieldIndex()) {
            nextTokenDescriptor.index -> builder.nextToken = fieldIterator.deserializeString()

            subscriptionFiltersDescriptor.index -> {
                // The list is read from the shared deserializer, and each present element is
                // parsed as a subscription filter object. Null entries are consumed and dropped,
                // so [f1, null] gives a one-element list.
                val elementIterator = deserializer.deserializeList(subscriptionFiltersDescriptor)
                val col0 = ArrayList<SubscriptionFilter>()
                while (elementIterator.hasNextElement()) {
                    if (elementIterator.nextHasValue()) {
                        col0.add(deserializeSubscriptionFilterDocument(deserializer))
                    } else {
                        elementIterator.deserializeNull()
                    }
                }
                // An empty JSON array yields an empty list here, not an unset field.
                builder.subscriptionFilters = col0
            }

            // no more fields in the object
            null -> break@loop

            else -> fieldIterator.skipValue()
        }
    }
}

private fun d(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // the body was already consumed, so hand the error deserializers a response carrying the payload
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the error body cannot be parsed at all, a generic exception wrapping the cause is thrown,
    // with response metadata but no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val parseException = CloudWatchLogsException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(parseException, wrappedCall.response, null)
        throw parseException
    }

    // Three codes map to typed exceptions. Any other code, or a null code, becomes a generic
    // exception carrying the parsed message.
    val exception = when (errorDetails.code) {
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, wrappedCall, payload)

        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)

        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)

        else -> CloudWatchLogsException(errorDetails.message)
    }

    // Metadata is attached to the selected exception using the response rebuilt around the
    // already-read payload.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}
