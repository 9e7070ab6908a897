/*
 * Writes a DescribeDestinationsRequest as a JSON object holding only the fields that are set:
 * DestinationNamePrefix, limit and nextToken.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.DescribeDestinationsRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDescribeDestinationsBody(context: ExecutionContext, request: DescribeDestinationsRequest): ByteArray =
    serializeDescribeDestinationsRequest(context, request)

private fun serializeDescribeDestinationsRequest(context: ExecutionContext, input: DescribeDestinationsRequest): ByteArray {
    val serializer = JsonSerializer()
    // The serial names are sent exactly as written, including the capitalised
    // DestinationNamePrefix next to the lower-case limit and nextToken, so changing any of them
    // changes the key on the wire.
    val destinationNamePrefixDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DestinationNamePrefix"))
    val limitDescriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("limit"))
    val nextTokenDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))

    val objDescriptor = SdkObjectDescriptor.build {
        field(destinationNamePrefixDescriptor)
        field(limitDescriptor)
        field(nextTokenDescriptor)
    }

    serializer.serializeStruct(objDescriptor) {
        // Null properties are omitted. For example, a prefix of "app" with a limit of 5 and no
        // token gives an object with just those two keys.
        input.destinationNamePrefix?.let { field(destinationNamePrefixDescriptor, it) }
        input.limit?.let { field(limitDescriptor, it) }
        input.nextToken?.let { field(nextTokenDescriptor, it) }
    }
    return serializer.toByteArray()
}
