/*
 * Encodes a DeleteDestinationRequest as a JSON object whose only possible key is destinationName;
 * the public function just delegates to the private builder.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.DeleteDestinationRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

fun serializeDeleteDestinationRequest(context: ExecutionContext, request: DeleteDestinationRequest): ByteArray =
    buildDeleteDestinationBody(context, request)

private fun buildDeleteDestinationBody(context: ExecutionContext, input: DeleteDestinationRequest): ByteArray {
    val serializer = JsonSerializer()
    // The descriptor pairs the JSON key with its string kind and is registered in the object
    // descriptor before beginStruct uses it.
    val destinationNameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("destinationName"))
    val objectDescriptor = SdkObjectDescriptor.Builder().apply {
        field(destinationNameDescriptor)
    }.build()
    val structSerializer = serializer.beginStruct(objectDescriptor)
    // A null destinationName is omitted rather than written as null, so an unset request becomes
    // {} while "d1" gives {"destinationName":"d1"}.
    input.destinationName?.let {
        structSerializer.field(destinationNameDescriptor, it)
    }
    structSerializer.endStruct()
    return serializer.toByteArray()
}
