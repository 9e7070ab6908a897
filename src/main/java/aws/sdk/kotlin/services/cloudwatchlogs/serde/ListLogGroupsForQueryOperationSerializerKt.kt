/*
 * Turns a ListLogGroupsForQueryRequest into a JSON request body. The public entry hands off to a
 * private builder. That builder declares one field descriptor per request property, opens a
 * struct, writes each non-null property, closes the struct and returns the serializer's bytes.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.ListLogGroupsForQueryRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeListLogGroupsForQueryRequest(context: ExecutionContext, input: ListLogGroupsForQueryRequest): ByteArray =
    buildListLogGroupsForQueryPayload(context, input)
private fun buildListLogGroupsForQueryPayload(context: ExecutionContext, input: ListLogGroupsForQueryRequest): ByteArray {
    val serializer = JsonSerializer()
        // Each descriptor pairs a serial kind with a JSON key, and the same instance is both
        // registered in OBJ_DESCRIPTOR and passed when the field is written.
        val `$MaxResultsDescriptor` = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maxResults"))
    val `$NextTokenDescriptor` = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val `$QueryIdDescriptor` = SdkFieldDescriptor(SerialKind.String, JsonSerialName("queryId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(`$MaxResultsDescriptor`)
        field(`$NextTokenDescriptor`)
        field(`$QueryIdDescriptor`)
    }
    val objBuilder = serializer.beginStruct(OBJ_DESCRIPTOR)
    // Null properties are left out rather than written as JSON null, so a request with only
    // queryId "q1" set yields {"queryId":"q1"}.
    input.maxResults?.let { objBuilder.field(`$MaxResultsDescriptor`, it) }
    input.nextToken?.let { objBuilder.field(`$NextTokenDescriptor`, it) }
    input.queryId?.let { objBuilder.field(`$QueryIdDescriptor`, it) }
    objBuilder.endStruct()
    return serializer.toByteArray()
}
