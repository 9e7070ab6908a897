/*
 * Writes a DeleteUserRequest as a JSON object with the string fields ClientRequestToken,
 * CollectionId and UserId, and returns the bytes that DeleteUserOperationSerializer uses as its
 * body.
 */
@file:JvmName("DeleteUserOperationSerializerKt")

package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.DeleteUserRequest
import aws.smithy.kotlin.runtime.client.SdkClientOptionKt
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

fun serializeDeleteUserPayload(
    context: ExecutionContext,
    input: DeleteUserRequest,
): ByteArray = buildDeleteUserPayloadBytes(context, input)

private fun buildDeleteUserPayloadBytes(
    context: ExecutionContext,
    input: DeleteUserRequest,
): ByteArray {
    val serializer = JsonSerializer()
    val clientRequestTokenDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ClientRequestToken"))
    val collectionIdDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CollectionId"))
    val userIdDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("UserId"))
    val objectBuilder = SdkObjectDescriptor.Builder()
    objectBuilder.field(clientRequestTokenDescriptor)
    objectBuilder.field(collectionIdDescriptor)
    objectBuilder.field(userIdDescriptor)
    serializer.k(objectBuilder.build())
        .apply {
            // Without a token in the request, one is taken from the client options
            field(clientRequestTokenDescriptor, input.a() ?: SdkClientOptionKt.a(context).a())
            // CollectionId and UserId are left out when null. For example, an input with
            // CollectionId "c1", no UserId and no token yields ClientRequestToken from the context
            // and CollectionId "c1", and nothing else.
            input.b()?.let { field(collectionIdDescriptor, it) }
            input.c()?.let { field(userIdDescriptor, it) }
        }
        .r()

    // The bytes are read only after r has run at the end of the chain above.
    return serializer.i()
}
