/*
 * Serializes a ListLogAnomalyDetectorsRequest to JSON bytes. serializeBody delegates to the
 * file-private buildJsonBody, which describes the filterLogGroupArn, limit and nextToken members
 * and writes those present in the request.
 */
@file:JvmName("ListLogAnomalyDetectorsOperationSerializerKt")

package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.ListLogAnomalyDetectorsRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeBody(context: ExecutionContext, input: ListLogAnomalyDetectorsRequest): ByteArray {
    return buildJsonBody(context, input)
}

private fun buildJsonBody(
    context: ExecutionContext,
    input: ListLogAnomalyDetectorsRequest,
): ByteArray {
    // A fresh serializer and fresh descriptors are created on every call, so nothing is shared
    // between requests.
    val jsonSerializer = JsonSerializer()
    val SDK_FIELD_FILTER_LOG_GROUP_ARN = SdkFieldDescriptor(
        SerialKind.String, JsonSerialName("filterLogGroupArn"))
    val SDK_FIELD_LIMIT = SdkFieldDescriptor(
        SerialKind.Integer, JsonSerialName("limit"))
    val SDK_FIELD_NEXT_TOKEN = SdkFieldDescriptor(
        SerialKind.String, JsonSerialName("nextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SDK_FIELD_FILTER_LOG_GROUP_ARN)
        field(SDK_FIELD_LIMIT)
        field(SDK_FIELD_NEXT_TOKEN)
    }

    // Null properties are skipped rather than written as JSON null. For example, a request with
    // only nextToken set yields an object holding that one member.
    jsonSerializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.filterLogGroupArn?.let { field(SDK_FIELD_FILTER_LOG_GROUP_ARN, it) }
        input.limit?.let { field(SDK_FIELD_LIMIT, it) }
        input.nextToken?.let { field(SDK_FIELD_NEXT_TOKEN, it) }
    }
    return jsonSerializer.toByteArray()
}
