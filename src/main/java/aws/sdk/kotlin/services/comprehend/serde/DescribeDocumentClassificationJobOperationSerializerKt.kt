/*
 * Encodes a DescribeDocumentClassificationJobRequest as a JSON object holding its JobId, returned
 * as bytes through serializeBody.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.DescribeDocumentClassificationJobRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

/**
 * The descriptor ties the jobId property to the JSON key JobId. beginStruct opens the object from
 * the object descriptor and endStruct closes it.
 */
private fun buildJsonBody(context: ExecutionContext, input: DescribeDocumentClassificationJobRequest): ByteArray {
    val serializer = JsonSerializer()
    val descriptor_jobId = SdkFieldDescriptor(SerialKind.String, JsonSerialName("JobId"))
    val objectDescriptor = SdkObjectDescriptor.build {
        field(descriptor_jobId)
    }
    val objectSerializer = serializer.beginStruct(objectDescriptor)
    // With jobId null the key is left out and the body is {}; with "job-1" it is
    // {"JobId":"job-1"}.
    input.jobId?.let { objectSerializer.field(descriptor_jobId, it) }
    objectSerializer.endStruct()
    return serializer.toByteArray()
}

internal fun serializeBody(context: ExecutionContext, request: DescribeDocumentClassificationJobRequest): ByteArray  = buildJsonBody(context, request)
