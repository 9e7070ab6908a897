/*
 * Encodes a ListTagsLogGroupRequest as a JSON object carrying "logGroupName" when it is set. It
 * declares a descriptor, opens a struct, writes the field, closes the struct and returns the
 * serializer's bytes.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.ListTagsLogGroupRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeListTagsLogGroupRequest(context: ExecutionContext, input: ListTagsLogGroupRequest): ByteArray =
    buildListTagsLogGroupPayload(context, input)
private fun buildListTagsLogGroupPayload(context: ExecutionContext, input: ListTagsLogGroupRequest): ByteArray {
    val serializer = JsonSerializer()
        val `$LogGroupNameDescriptor` = SdkFieldDescriptor(SerialKind.String, JsonSerialName("logGroupName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(`$LogGroupNameDescriptor`)
    }
    val objBuilder = serializer.beginStruct(OBJ_DESCRIPTOR)
    // A null logGroupName writes nothing, leaving an object with no keys; logGroupName "app" gives
    // {"logGroupName":"app"}.
    input.logGroupName?.let { objBuilder.field(`$LogGroupNameDescriptor`, it) }
    objBuilder.endStruct()
    return serializer.toByteArray()
}
