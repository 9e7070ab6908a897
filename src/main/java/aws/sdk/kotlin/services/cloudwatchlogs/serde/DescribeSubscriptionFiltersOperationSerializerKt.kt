/*
 * Encodes a DescribeSubscriptionFiltersRequest as a JSON object. a forwards to private b, which
 * registers descriptors for four fields and opens a struct. It writes each non-null field in the
 * order shown, closes the struct and returns the bytes.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.DescribeSubscriptionFiltersRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun a(context: ExecutionContext, request: DescribeSubscriptionFiltersRequest): ByteArray {
    return b(context, request)
}

private fun b(context: ExecutionContext, input: DescribeSubscriptionFiltersRequest): ByteArray {
    val serializer = JsonSerializer()
    val filterNamePrefixDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("filterNamePrefix"))
    val limitDescriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("limit"))
    val logGroupNameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("logGroupName"))
    val nextTokenDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))

    val descriptorBuilder = SdkObjectDescriptor.Builder()
    descriptorBuilder.field(filterNamePrefixDescriptor)
    descriptorBuilder.field(limitDescriptor)
    descriptorBuilder.field(logGroupNameDescriptor)
    descriptorBuilder.field(nextTokenDescriptor)

    val objSerializer = serializer.beginStruct(descriptorBuilder.build())

    // Every member is optional here: a null value is left out rather than written as null. Only
    // the descriptors registered above can be written into this struct.
    input.filterNamePrefix?.let { objSerializer.field(filterNamePrefixDescriptor, it) }
    input.limit?.let {
        objSerializer.field(limitDescriptor, it)
    }
    // For example, logGroupName "app" with limit 5 and the other fields null gives
    // {"limit":5,"logGroupName":"app"}, since fields appear in write order.
    input.logGroupName?.let { objSerializer.field(logGroupNameDescriptor, it) }
    input.nextToken?.let { objSerializer.field(nextTokenDescriptor, it) }
    // endStruct closes the object and must come before toByteArray, or the closing brace would be
    // missing from the returned bytes.
    objSerializer.endStruct()

    return serializer.toByteArray()
}
