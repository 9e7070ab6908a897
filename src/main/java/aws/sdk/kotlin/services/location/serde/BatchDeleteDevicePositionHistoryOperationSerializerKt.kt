/*
 * Serializes the device IDs of a batch delete request into a JSON object with one array field,
 * "DeviceIds". The public function is what the request serializer calls, and it delegates to the
 * private builder.
 */
package aws.sdk.kotlin.services.location.serde

import aws.sdk.kotlin.services.location.model.BatchDeleteDevicePositionHistoryRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeBatchDeleteDevicePositionHistoryBody(context: ExecutionContext, request: BatchDeleteDevicePositionHistoryRequest): ByteArray = buildBatchDeleteDevicePositionHistoryJson(context, request)

private fun buildBatchDeleteDevicePositionHistoryJson(context: ExecutionContext, input: BatchDeleteDevicePositionHistoryRequest): ByteArray {
    val serializer = JsonSerializer()
    val DeviceIdsDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("DeviceIds"))

    val rootDescriptor = SdkObjectDescriptor.build {
        field(DeviceIdsDescriptor)
    }

    // Elements are written in list order as JSON strings. For example, deviceIds ["a","b"] becomes
    // {"DeviceIds":["a","b"]}, and an empty list gives an empty array.
    serializer.beginStruct(rootDescriptor).apply {
        listField(DeviceIdsDescriptor) {
            for (el0 in input.deviceIds) {
                serializeString(el0)
            }
        }
    }.endStruct()
    return serializer.toByteArray()
}
