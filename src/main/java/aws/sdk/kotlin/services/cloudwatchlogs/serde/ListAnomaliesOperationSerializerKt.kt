/*
 * Turns a ListAnomaliesRequest into JSON bytes. serializeBody hands off to buildJsonBody, which
 * declares one descriptor per wire member and groups them into an object descriptor. It then
 * writes each non-null request property under its JSON name.
 */
@file:JvmName("ListAnomaliesOperationSerializerKt")

package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.ListAnomaliesRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeBody(context: ExecutionContext, input: ListAnomaliesRequest): ByteArray {
    return buildJsonBody(context, input)
}

/**
 * This function is file-private, so other serializer files in the same package can declare their
 * own buildJsonBody without a clash.
 */
private fun buildJsonBody(
    context: ExecutionContext,
    input: ListAnomaliesRequest,
): ByteArray {
    val jsonSerializer = JsonSerializer()
    val SDK_FIELD_ANOMALY_DETECTOR_ARN = SdkFieldDescriptor(
        SerialKind.String, JsonSerialName("anomalyDetectorArn"))
    val SDK_FIELD_LIMIT = SdkFieldDescriptor(
        SerialKind.Integer, JsonSerialName("limit"))
    val SDK_FIELD_NEXT_TOKEN = SdkFieldDescriptor(
        SerialKind.String, JsonSerialName("nextToken"))
    val SDK_FIELD_SUPPRESSION_STATE = SdkFieldDescriptor(
        SerialKind.Enum, JsonSerialName("suppressionState"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SDK_FIELD_ANOMALY_DETECTOR_ARN)
        field(SDK_FIELD_LIMIT)
        field(SDK_FIELD_NEXT_TOKEN)
        field(SDK_FIELD_SUPPRESSION_STATE)
    }

    // Each property is written only when it is non-null, so unset properties are left out of the
    // JSON. For example, with only limit = 50 set, the body holds just the limit member.
    jsonSerializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.anomalyDetectorArn?.let { field(SDK_FIELD_ANOMALY_DETECTOR_ARN, it) }
        input.limit?.let { field(SDK_FIELD_LIMIT, it) }
        input.nextToken?.let { field(SDK_FIELD_NEXT_TOKEN, it) }
        // The enum is written as its value string, not as the Kotlin constant.
        input.suppressionState?.let { field(SDK_FIELD_SUPPRESSION_STATE, it.value) }
    }
    return jsonSerializer.toByteArray()
}
