/*
 * Encodes a ListTagsForResourceRequest as a JSON object whose only possible key is "resourceArn".
 * The value is written through a struct descriptor and the result is returned as bytes.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.ListTagsForResourceRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeListTagsForResourceRequest(context: ExecutionContext, input: ListTagsForResourceRequest): ByteArray =
    buildListTagsForResourcePayload(context, input)
private fun buildListTagsForResourcePayload(context: ExecutionContext, input: ListTagsForResourceRequest): ByteArray {
    val serializer = JsonSerializer()
        val `$ResourceArnDescriptor` = SdkFieldDescriptor(SerialKind.String, JsonSerialName("resourceArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(`$ResourceArnDescriptor`)
    }
    val objBuilder = serializer.beginStruct(OBJ_DESCRIPTOR)
    // A null resourceArn writes no key, but the struct is still opened and closed, so the body is
    // an object with no keys; "arn1" gives {"resourceArn":"arn1"}.
    input.resourceArn?.let { objBuilder.field(`$ResourceArnDescriptor`, it) }
    objBuilder.endStruct()
    return serializer.toByteArray()
}
