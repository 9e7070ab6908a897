/*
 * Writes a GetLogRecordRequest as one JSON object for the request body. There is one descriptor
 * per member, and OPERATION_BODY_DESCRIPTOR lists both members in order.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.GetLogRecordRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

fun serializeRequest(context: ExecutionContext, input: GetLogRecordRequest): ByteArray {
    val serializer = JsonSerializer()
    serializer.beginStruct(OPERATION_BODY_DESCRIPTOR).apply {
        // Null members are omitted, so an unset unmask produces no unmask key at all rather than
        // false.
        input.logRecordPointer?.let { field(INPUT_0_DESCRIPTOR, it) }
        input.unmask?.let { field(INPUT_1_DESCRIPTOR, it) }
        // Closing the struct before toByteArray is needed so the output is a complete object.
        endStruct()
    }
    return serializer.toByteArray()
}

private val INPUT_0_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("logRecordPointer"))

/**
 * unmask is written as a JSON boolean.
 */
private val INPUT_1_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("unmask"))

private val OPERATION_BODY_DESCRIPTOR = SdkObjectDescriptor.build {
    field(INPUT_0_DESCRIPTOR)
    field(INPUT_1_DESCRIPTOR)
}
