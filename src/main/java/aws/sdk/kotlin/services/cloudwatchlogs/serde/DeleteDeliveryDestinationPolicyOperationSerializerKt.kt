/*
 * Encodes a DeleteDeliveryDestinationPolicyRequest as a JSON object holding one optional string
 * field, deliveryDestinationName. serializeDeleteDeliveryDestinationPolicyBody is the public entry
 * point and delegates to buildHttpBody.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.DeleteDeliveryDestinationPolicyRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

private fun buildHttpBody(
    context: ExecutionContext,
    input: DeleteDeliveryDestinationPolicyRequest,
): ByteArray {
    val serializer = JsonSerializer()
    val nameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("deliveryDestinationName"))
    val objectDescriptor = SdkObjectDescriptor.build {
        field(nameDescriptor)
    }
    val struct = serializer.beginStruct(objectDescriptor)
    // A null deliveryDestinationName is skipped entirely. For example, "d1" gives
    // {"deliveryDestinationName":"d1"}, while null gives {}.
    input.deliveryDestinationName?.let { struct.field(nameDescriptor, it) }
    // Closing the struct before toByteArray is needed so the output is a complete JSON object.
    struct.endStruct()
    return serializer.toByteArray()
}

fun serializeDeleteDeliveryDestinationPolicyBody(
    context: ExecutionContext,
    input: DeleteDeliveryDestinationPolicyRequest,
): ByteArray = buildHttpBody(context, input)
