/*
 * Encodes a DescribeDatasetRequest as a one-key JSON object under DatasetArn, for the operation
 * serializer to send.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.DescribeDatasetRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

/**
 * A new JsonSerializer and new descriptors are built on each call, so nothing carries over between
 * requests.
 */
private fun buildJsonBody(context: ExecutionContext, input: DescribeDatasetRequest): ByteArray {
    val serializer = JsonSerializer()
    val descriptor_datasetArn = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DatasetArn"))
    val objectDescriptor = SdkObjectDescriptor.build {
        field(descriptor_datasetArn)
    }
    val objectSerializer = serializer.beginStruct(objectDescriptor)
    // A null datasetArn is skipped, giving the body {}; a value such as "arn:x" gives
    // {"DatasetArn":"arn:x"}.
    input.datasetArn?.let { objectSerializer.field(descriptor_datasetArn, it) }
    objectSerializer.endStruct()
    return serializer.toByteArray()
}

internal fun serializeBody(context: ExecutionContext, request: DescribeDatasetRequest): ByteArray  = buildJsonBody(context, request)
