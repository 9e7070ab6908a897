/*
 * Encodes a DeleteDeliverySourceRequest as a JSON object whose only possible key is name; the
 * public function just delegates to the private builder.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.DeleteDeliverySourceRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

fun serializeDeleteDeliverySourceRequest(context: ExecutionContext, request: DeleteDeliverySourceRequest): ByteArray =
    buildDeleteDeliverySourceBody(context, request)

private fun buildDeleteDeliverySourceBody(context: ExecutionContext, input: DeleteDeliverySourceRequest): ByteArray {
    val serializer = JsonSerializer()
    // The descriptor pairs the JSON key with its kind and is registered in the object descriptor
    // before beginStruct uses it.
    val nameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val objectDescriptor = SdkObjectDescriptor.Builder().apply {
        field(nameDescriptor)
    }.build()
    val structSerializer = serializer.beginStruct(objectDescriptor)
    // A null name is omitted rather than written as null, so a request with no name becomes {}
    // while name "x" gives {"name":"x"}.
    input.name?.let {
        structSerializer.field(nameDescriptor, it)
    }
    structSerializer.endStruct()
    return serializer.toByteArray()
}
