/*
 * Builds the JSON body for an update-route-calculator request: an object whose only possible
 * member is Description. serializeBody is the entry point the operation serializer calls.
 */
package aws.sdk.kotlin.services.location.serde

import aws.sdk.kotlin.services.location.model.UpdateRouteCalculatorRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeBody(context: ExecutionContext, request: UpdateRouteCalculatorRequest): ByteArray = buildJsonBody(context, request)

private fun buildJsonBody(context: ExecutionContext, input: UpdateRouteCalculatorRequest): ByteArray {
    val serializer = JsonSerializer()
    val descriptionDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    val objectDescriptor = SdkObjectDescriptor.build {
        field(descriptionDescriptor)
    }
    val structSerializer = serializer.beginStruct(objectDescriptor)
    // Description is written only when non-null; otherwise the object is closed with no members
    // and the body is an empty JSON object.
    input.description?.also {
        structSerializer.field(descriptionDescriptor, it)
    }
    structSerializer.endStruct()
    return serializer.toByteArray()
}
