/*
 * Encodes a DescribeResourcePoliciesRequest as a JSON object. a forwards to private b, which
 * registers descriptors for limit and nextToken and opens a struct. It writes each field only when
 * non-null, then closes the struct and returns the bytes.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.DescribeResourcePoliciesRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun a(context: ExecutionContext, request: DescribeResourcePoliciesRequest): ByteArray {
    return b(context, request)
}

private fun b(context: ExecutionContext, input: DescribeResourcePoliciesRequest): ByteArray {
    val serializer = JsonSerializer()
    val limitDescriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("limit"))
    val nextTokenDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))

    val descriptorBuilder = SdkObjectDescriptor.Builder()
    descriptorBuilder.field(limitDescriptor)
    descriptorBuilder.field(nextTokenDescriptor)

    val objSerializer = serializer.beginStruct(descriptorBuilder.build())

    // Null members are omitted rather than written as JSON null, so a request with neither field
    // set serializes to {}.
    input.limit?.let {
        objSerializer.field(limitDescriptor, it)
    }
    input.nextToken?.let { objSerializer.field(nextTokenDescriptor, it) }
    // endStruct has to run before toByteArray so the closing brace is part of the returned bytes.
    objSerializer.endStruct()

    return serializer.toByteArray()
}
