/*
 * Writes a GetLogGroupFieldsRequest as one JSON object for the request body. Each member has its
 * own field descriptor, and OPERATION_BODY_DESCRIPTOR groups them to describe the object.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.GetLogGroupFieldsRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

fun serializeRequest(context: ExecutionContext, input: GetLogGroupFieldsRequest): ByteArray {
    val serializer = JsonSerializer()
    serializer.beginStruct(OPERATION_BODY_DESCRIPTOR).apply {
        // Null members are left out entirely, so a request with only logGroupName set produces an
        // object with that single key.
        input.logGroupIdentifier?.let { field(INPUT_0_DESCRIPTOR, it) }
        input.logGroupName?.let { field(INPUT_1_DESCRIPTOR, it) }
        input.time?.let { field(INPUT_2_DESCRIPTOR, it) }
        // The struct must be closed before toByteArray reads the output.
        endStruct()
    }
    return serializer.toByteArray()
}

private val INPUT_0_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("logGroupIdentifier"))

private val INPUT_1_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("logGroupName"))

/**
 * time is written as a JSON number, not as a string.
 */
private val INPUT_2_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("time"))

private val OPERATION_BODY_DESCRIPTOR = SdkObjectDescriptor.build {
    field(INPUT_0_DESCRIPTOR)
    field(INPUT_1_DESCRIPTOR)
    field(INPUT_2_DESCRIPTOR)
}
