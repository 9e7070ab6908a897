/*
 * Encodes a DeleteIndexPolicyRequest as a JSON object whose only possible key is
 * logGroupIdentifier; the public function just delegates to the private builder.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.DeleteIndexPolicyRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

fun serializeDeleteIndexPolicyRequest(context: ExecutionContext, request: DeleteIndexPolicyRequest): ByteArray =
    buildDeleteIndexPolicyBody(context, request)

private fun buildDeleteIndexPolicyBody(context: ExecutionContext, input: DeleteIndexPolicyRequest): ByteArray {
    val serializer = JsonSerializer()
    // The descriptor pairs the JSON key with its string kind and is registered in the object
    // descriptor before beginStruct uses it.
    val logGroupIdentifierDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("logGroupIdentifier"))
    val objectDescriptor = SdkObjectDescriptor.Builder().apply {
        field(logGroupIdentifierDescriptor)
    }.build()
    val structSerializer = serializer.beginStruct(objectDescriptor)
    // A null logGroupIdentifier is omitted rather than written as null, so an unset request
    // becomes {} while "g" gives {"logGroupIdentifier":"g"}.
    input.logGroupIdentifier?.let {
        structSerializer.field(logGroupIdentifierDescriptor, it)
    }
    structSerializer.endStruct()
    return serializer.toByteArray()
}
