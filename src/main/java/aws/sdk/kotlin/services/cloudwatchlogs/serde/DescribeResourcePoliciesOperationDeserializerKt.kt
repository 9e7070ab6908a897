/*
 * Holds the JSON parsing behind the DescribeResourcePolicies deserializer, with internal a and b
 * forwarding to private c and d. c walks the top-level JSON object field by field, fills nextToken
 * and the resourcePolicies list on the caller's builder and skips unknown keys. d reads the error
 * code and message from the headers and payload. It picks a typed exception for recognised codes
 * or a generic CloudWatchLogsException otherwise, attaches error metadata and throws.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.CloudWatchLogsException
import aws.sdk.kotlin.services.cloudwatchlogs.model.DescribeResourcePoliciesResponse
import aws.sdk.kotlin.services.cloudwatchlogs.model.ResourcePolicy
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

internal fun a(builder: DescribeResourcePoliciesResponse.Builder, payload: ByteArray) {
    c(builder, payload)
}

/**
 * The Nothing return type lets callers treat this as a throw; d throws on every path.
 */
internal fun b(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    d(context, call, payload)
}

private fun c(builder: DescribeResourcePoliciesResponse.Builder, payload: ByteArray) {
    val deserializer: Deserializer = JsonDeserializer(payload)
    // findNextFieldIndex reports which of these descriptors matched the current JSON key by
    // comparing against their index in the object descriptor built below.
    val nextTokenDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val resourcePoliciesDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("resourcePolicies"))

    val descriptorBuilder = SdkObjectDescriptor.Builder()
    descriptorBuilder.field(nextTokenDescriptor)
    descriptorBuilder.field(resourcePoliciesDescriptor)

    val fieldIterator = deserializer.deserializeStruct(descriptorBuilder.build())
    loop@ while (true) {
        // Any key not declared above falls to else and its value is skipped, so extra fields in
        // the body do not stop parsing.
        when (fieldIterator.findNextFieldIndex()) {
            nextTokenDescriptor.index -> builder.nextToken = fieldIterator.deserializeString()

            resourcePoliciesDescriptor.index -> {
                // Elements are read from the same deserializer as the outer object. A JSON null
                // element is consumed and dropped, so [p1, null, p2] yields a two-element list.
                val elementIterator = deserializer.deserializeList(resourcePoliciesDescriptor)
                val col0 = ArrayList<ResourcePolicy>()
                while (elementIterator.hasNextElement()) {
                    if (elementIterator.nextHasValue()) {
                        col0.add(deserializeResourcePolicyDocument(deserializer))
                    } else {
                        elementIterator.deserializeNull()
                    }
                }
                // An empty JSON array still sets an empty list here rather than leaving the field
                // unset.
                builder.resourcePolicies = col0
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

    // If the error body itself cannot be parsed, a generic exception wrapping the cause is thrown
    // instead, carrying response metadata but no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val parseException = CloudWatchLogsException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(parseException, wrappedCall.response, null)
        throw parseException
    }

    // Only two codes map to typed exceptions. Any other code, or a null one, becomes a generic
    // exception with the parsed message.
    val exception = when (errorDetails.code) {
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, wrappedCall, payload)

        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)

        else -> CloudWatchLogsException(errorDetails.message)
    }

    // Metadata is attached to whichever exception was chosen, using the response rebuilt with the
    // payload.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}
