/*
 * Serializes a DescribeCollectionRequest to a JSON object whose only possible field is
 * CollectionId, taken from input.a(); the resulting bytes become the request body.
 */
@file:JvmName("DescribeCollectionOperationSerializerKt")

package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.DescribeCollectionRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

fun serializeDescribeCollectionPayload(
    context: ExecutionContext,
    input: DescribeCollectionRequest,
): ByteArray = buildDescribeCollectionPayloadBytes(context, input)

private fun buildDescribeCollectionPayloadBytes(
    context: ExecutionContext,
    input: DescribeCollectionRequest,
): ByteArray {
    val serializer = JsonSerializer()
    val collectionIdDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CollectionId"))
    val objectBuilder = SdkObjectDescriptor.Builder()
    objectBuilder.field(collectionIdDescriptor)
    serializer.k(objectBuilder.build())
        .apply {
            // A null input.a() skips the field write entirely, so the object then has no fields.
            input.a()?.let { field(collectionIdDescriptor, it) }
        }
        .r()

    // i runs only after the chain from k through r has finished.
    return serializer.i()
}
