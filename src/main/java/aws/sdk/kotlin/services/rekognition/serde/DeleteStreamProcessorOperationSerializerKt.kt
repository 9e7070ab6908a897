/*
 * Builds the JSON body for DeleteStreamProcessor: one object with a single string field, Name,
 * filled from the request's a() value.
 */
@file:JvmName("DeleteStreamProcessorOperationSerializerKt")

package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.DeleteStreamProcessorRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

fun serializeDeleteStreamProcessorPayload(
    context: ExecutionContext,
    input: DeleteStreamProcessorRequest,
): ByteArray = buildDeleteStreamProcessorPayloadBytes(context, input)

private fun buildDeleteStreamProcessorPayloadBytes(
    context: ExecutionContext,
    input: DeleteStreamProcessorRequest,
): ByteArray {
    val serializer = JsonSerializer()
    val nameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val objectBuilder = SdkObjectDescriptor.Builder()
    objectBuilder.field(nameDescriptor)
    // The field write happens inside the apply block between k and r, and i reads the bytes only
    // after r has run, so that order must be kept.
    serializer.k(objectBuilder.build())
        .apply {
            // Name is written only when input.a() is non-null; when it is null, the object carries
            // no fields at all.
            input.a()?.let { field(nameDescriptor, it) }
        }
        .r()

    return serializer.i()
}
