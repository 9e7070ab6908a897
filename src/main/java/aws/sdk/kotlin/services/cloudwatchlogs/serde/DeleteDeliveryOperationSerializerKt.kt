/*
 * Encodes a DeleteDeliveryRequest as a JSON object with one optional string field, id.
 * serializeDeleteDeliveryBody is the public entry point and delegates to buildHttpBody.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.DeleteDeliveryRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

private fun buildHttpBody(
    context: ExecutionContext,
    input: DeleteDeliveryRequest,
): ByteArray {
    val serializer = JsonSerializer()
    val idDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
    val objectDescriptor = SdkObjectDescriptor.build {
        field(idDescriptor)
    }
    val struct = serializer.beginStruct(objectDescriptor)
    // A null id is omitted rather than sent as null. For example, id "abc" gives {"id":"abc"},
    // while a null id gives {}.
    input.id?.let { struct.field(idDescriptor, it) }
    // The struct must be ended before toByteArray so that the closing brace is written.
    struct.endStruct()
    return serializer.toByteArray()
}

fun serializeDeleteDeliveryBody(
    context: ExecutionContext,
    input: DeleteDeliveryRequest,
): ByteArray = buildHttpBody(context, input)
