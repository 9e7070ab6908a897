/*
 * Turns a CreateExportTaskRequest into the JSON bytes of a request body. The public function hands
 * its arguments to a private builder. That builder declares one field descriptor per request
 * member, registers them all in an object descriptor, writes each non-null member inside
 * serializeStruct, and returns the serializer's accumulated bytes.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.CreateExportTaskRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeCreateExportTaskRequest(
    context: ExecutionContext,
    input: CreateExportTaskRequest
): ByteArray =
    serializeBody(context, input)

private fun serializeBody(
    context: ExecutionContext,
    input: CreateExportTaskRequest
): ByteArray {
    val serializer = JsonSerializer()

    // Each descriptor pairs a serial kind with the JSON key that is written, so from and to go out
    // as Long numbers and the other members as strings.
    val logGroupNameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("logGroupName"))
    val fromDescriptor = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("from"))
    val toDescriptor = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("to"))
    val destinationDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("destination"))
    val logStreamNamePrefixDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("logStreamNamePrefix"))
    val destinationPrefixDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("destinationPrefix"))
    val taskNameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("taskName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(destinationDescriptor)
        field(destinationPrefixDescriptor)
        field(fromDescriptor)
        field(logGroupNameDescriptor)
        field(logStreamNamePrefixDescriptor)
        field(taskNameDescriptor)
        field(toDescriptor)
    }
    // A null member is skipped by its let, so it produces no key at all rather than a JSON null;
    // the keys are written in the order of these lines.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.destination?.let { field(destinationDescriptor, it) }
        input.destinationPrefix?.let { field(destinationPrefixDescriptor, it) }
        input.from?.let { field(fromDescriptor, it) }
        input.logGroupName?.let { field(logGroupNameDescriptor, it) }
        input.logStreamNamePrefix?.let { field(logStreamNamePrefixDescriptor, it) }
        input.taskName?.let { field(taskNameDescriptor, it) }
        input.to?.let { field(toDescriptor, it) }
    }
    return serializer.toByteArray()
}
