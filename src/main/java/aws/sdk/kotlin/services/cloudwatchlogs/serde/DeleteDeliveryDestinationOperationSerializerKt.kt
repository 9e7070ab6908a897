/*
 * Encodes a DeleteDeliveryDestinationRequest as a JSON object with one optional string field,
 * name. serializeDeleteDeliveryDestinationBody is the public entry point and simply delegates to
 * buildHttpBody.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.DeleteDeliveryDestinationRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

private fun buildHttpBody(
    context: ExecutionContext,
    input: DeleteDeliveryDestinationRequest,
): ByteArray {
    val serializer = JsonSerializer()
    val nameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val objectDescriptor = SdkObjectDescriptor.build {
        field(nameDescriptor)
    }
    val struct = serializer.beginStruct(objectDescriptor)
    // A null name is left out rather than written as null. For example, name "dest1" gives
    // {"name":"dest1"}, while a null name gives {}.
    input.name?.let { struct.field(nameDescriptor, it) }
    // The struct must be closed before toByteArray so that the object's closing brace is written.
    struct.endStruct()
    return serializer.toByteArray()
}

fun serializeDeleteDeliveryDestinationBody(
    context: ExecutionContext,
    input: DeleteDeliveryDestinationRequest,
): ByteArray = buildHttpBody(context, input)
