/*
 * Turns a CreateLogAnomalyDetectorRequest into JSON body bytes. The private builder declares
 * descriptors for scalar, enum, list and map members. It then writes every non-null member inside
 * serializeStruct and returns the serializer's bytes.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.CreateLogAnomalyDetectorRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeCreateLogAnomalyDetectorRequest(
    context: ExecutionContext,
    input: CreateLogAnomalyDetectorRequest
): ByteArray =
    serializeBody(context, input)

private fun serializeBody(
    context: ExecutionContext,
    input: CreateLogAnomalyDetectorRequest
): ByteArray {
    val serializer = JsonSerializer()

    // logGroupArnList and tags use the List and Map kinds, so they are written through listField
    // and mapField below rather than through field.
    val logGroupArnListDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("logGroupArnList"))
    val detectorNameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("detectorName"))
    // The enum descriptor is written from the enum's value property, so the JSON holds that raw
    // value.
    val evaluationFrequencyDescriptor = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("evaluationFrequency"))
    val filterPatternDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("filterPattern"))
    val anomalyVisibilityTimeDescriptor = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("anomalyVisibilityTime"))
    val kmsKeyIdDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("kmsKeyId"))
    val tagsDescriptor = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(anomalyVisibilityTimeDescriptor)
        field(detectorNameDescriptor)
        field(evaluationFrequencyDescriptor)
        field(filterPatternDescriptor)
        field(kmsKeyIdDescriptor)
        field(logGroupArnListDescriptor)
        field(tagsDescriptor)
    }
    // Each null scalar member is omitted entirely; anomalyVisibilityTime goes out as a Long.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.anomalyVisibilityTime?.let { field(anomalyVisibilityTimeDescriptor, it) }
        input.detectorName?.let { field(detectorNameDescriptor, it) }
        input.evaluationFrequency?.let { field(evaluationFrequencyDescriptor, it.value) }
        input.filterPattern?.let { field(filterPatternDescriptor, it) }
        input.kmsKeyId?.let { field(kmsKeyIdDescriptor, it) }
        // The list is emitted only when it is non-null; an empty list still produces an empty JSON
        // array, and items keep their iteration order.
        val logGroupArnListDescriptorList = input.logGroupArnList
        if (logGroupArnListDescriptorList != null) {
            listField(logGroupArnListDescriptor) {
                for (logGroupArnListItem in logGroupArnListDescriptorList) {
                    serializeString(logGroupArnListItem)
                }
            }
        }

        // Each map entry becomes one key and value in the tags object, written in the map's
        // iteration order; a null map writes no tags key.
        val tagsDescriptorMap = input.tags
        if (tagsDescriptorMap != null) {
            mapField(tagsDescriptor) {
                for ((key, value) in tagsDescriptorMap) {
                    entry(key, value)
                }
            }
        }
    }
    return serializer.toByteArray()
}
