/*
 * Encodes a DescribeLogStreamsRequest as the JSON object sent as the request body. Each request
 * property gets a field descriptor that carries its JSON key, and all of them are registered in
 * one object descriptor. The struct scope then writes only the properties that are non-null, in
 * the order they are listed.
 */
@file:JvmName("DescribeLogStreamsOperationSerializerKt")

package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.DescribeLogStreamsRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDescribeLogStreamsOperationBody(context: ExecutionContext, input: DescribeLogStreamsRequest): ByteArray {
    val serializer = JsonSerializer()
    val descending_Descriptor = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("descending"))
    val limit_Descriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("limit"))
    val logGroupIdentifier_Descriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("logGroupIdentifier"))
    val logGroupName_Descriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("logGroupName"))
    val logStreamNamePrefix_Descriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("logStreamNamePrefix"))
    val nextToken_Descriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val orderBy_Descriptor = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("orderBy"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(descending_Descriptor)
        field(limit_Descriptor)
        field(logGroupIdentifier_Descriptor)
        field(logGroupName_Descriptor)
        field(logStreamNamePrefix_Descriptor)
        field(nextToken_Descriptor)
        field(orderBy_Descriptor)
    }

    // Null properties are left out entirely rather than written as JSON null. For example, a
    // request with only logGroupName set to g and limit set to 5 produces an object with just the
    // limit and logGroupName keys, limit first.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.descending?.let {
            field(descending_Descriptor, it)
        }
        input.limit?.let {
            field(limit_Descriptor, it)
        }
        input.logGroupIdentifier?.let {
            field(logGroupIdentifier_Descriptor, it)
        }
        input.logGroupName?.let {
            field(logGroupName_Descriptor, it)
        }
        input.logStreamNamePrefix?.let {
            field(logStreamNamePrefix_Descriptor, it)
        }
        input.nextToken?.let {
            field(nextToken_Descriptor, it)
        }
        input.orderBy?.let {
            // orderBy is sent as the string held in its value property, which matches the Enum
            // kind of its descriptor.
            field(orderBy_Descriptor, it.value)
        }
    }
    return serializer.toByteArray()
}
