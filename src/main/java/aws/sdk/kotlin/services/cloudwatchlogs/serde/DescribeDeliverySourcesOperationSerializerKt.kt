/*
 * Encodes a DescribeDeliverySourcesRequest as a JSON object for the request body, writing only the
 * limit and nextToken fields that are set.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.DescribeDeliverySourcesRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDescribeDeliverySourcesBody(context: ExecutionContext, request: DescribeDeliverySourcesRequest): ByteArray =
    serializeDescribeDeliverySourcesRequest(context, request)

private fun serializeDescribeDeliverySourcesRequest(context: ExecutionContext, input: DescribeDeliverySourcesRequest): ByteArray {
    val serializer = JsonSerializer()
    val limitDescriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("limit"))
    val nextTokenDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))

    val objDescriptor = SdkObjectDescriptor.build {
        field(limitDescriptor)
        field(nextTokenDescriptor)
    }

    serializer.serializeStruct(objDescriptor) {
        // Null properties are left out rather than written as JSON null; for example, limit = 10
        // with no nextToken gives an object holding only "limit": 10.
        input.limit?.let { field(limitDescriptor, it) }
        input.nextToken?.let { field(nextTokenDescriptor, it) }
    }
    return serializer.toByteArray()
}
