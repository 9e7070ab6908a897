/*
 * Encodes a DescribeMetricFiltersRequest as the JSON object sent as the request body. One
 * descriptor per property holds the JSON key, all are added to a single object descriptor, and the
 * struct scope writes each property only when it is non-null, in the order written below.
 */
@file:JvmName("DescribeMetricFiltersOperationSerializerKt")

package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.DescribeMetricFiltersRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDescribeMetricFiltersOperationBody(context: ExecutionContext, input: DescribeMetricFiltersRequest): ByteArray {
    val serializer = JsonSerializer()
    val filterNamePrefix_Descriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("filterNamePrefix"))
    val limit_Descriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("limit"))
    val logGroupName_Descriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("logGroupName"))
    val metricName_Descriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("metricName"))
    val metricNamespace_Descriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("metricNamespace"))
    val nextToken_Descriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(filterNamePrefix_Descriptor)
        field(limit_Descriptor)
        field(logGroupName_Descriptor)
        field(metricName_Descriptor)
        field(metricNamespace_Descriptor)
        field(nextToken_Descriptor)
    }

    // Unset properties produce no key at all. A request with only filterNamePrefix set produces an
    // object with that single key, and a request with nothing set produces an object with no keys.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.filterNamePrefix?.let {
            field(filterNamePrefix_Descriptor, it)
        }
        input.limit?.let {
            field(limit_Descriptor, it)
        }
        input.logGroupName?.let {
            field(logGroupName_Descriptor, it)
        }
        input.metricName?.let {
            field(metricName_Descriptor, it)
        }
        input.metricNamespace?.let {
            field(metricNamespace_Descriptor, it)
        }
        input.nextToken?.let {
            field(nextToken_Descriptor, it)
        }
    }
    return serializer.toByteArray()
}
