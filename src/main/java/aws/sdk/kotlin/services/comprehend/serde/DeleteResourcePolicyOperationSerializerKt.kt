/*
 * Encodes a DeleteResourcePolicyRequest as a JSON object with PolicyRevisionId and ResourceArn
 * keys, returned as bytes through the serializeBody overload that the operation serializer calls.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.DeleteResourcePolicyRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

/**
 * Each field descriptor ties a request property to its JSON key. The object descriptor lists them
 * so beginStruct can open the object. A fresh serializer is made per call, so no state carries
 * between requests.
 */
private fun buildJsonBody(context: ExecutionContext, input: DeleteResourcePolicyRequest): ByteArray {
    val serializer = JsonSerializer()
    val descriptor_policyRevisionId = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PolicyRevisionId"))
    val descriptor_resourceArn = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResourceArn"))
    val objectDescriptor = SdkObjectDescriptor.build {
        field(descriptor_policyRevisionId)
        field(descriptor_resourceArn)
    }
    val objectSerializer = serializer.beginStruct(objectDescriptor)
    // Null properties are left out rather than written as JSON null, so a request with neither
    // value set encodes as {}.
    input.policyRevisionId?.let { objectSerializer.field(descriptor_policyRevisionId, it) }
    input.resourceArn?.let { objectSerializer.field(descriptor_resourceArn, it) }
    objectSerializer.endStruct()
    // toByteArray runs only after endStruct has closed the object, so the bytes hold a complete
    // JSON document.
    return serializer.toByteArray()
}

internal fun serializeBody(context: ExecutionContext, request: DeleteResourcePolicyRequest): ByteArray  = buildJsonBody(context, request)
