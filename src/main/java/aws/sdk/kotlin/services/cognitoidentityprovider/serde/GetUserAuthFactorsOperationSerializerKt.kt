/*
 * Writes a GetUserAuthFactorsRequest as a JSON object whose only possible key is AccessToken.
 */
package aws.sdk.kotlin.services.cognitoidentityprovider.serde

import aws.sdk.kotlin.services.cognitoidentityprovider.model.GetUserAuthFactorsRequest
import aws.smithy.kotlin.runtime.InternalApi
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

fun serializeGetUserAuthFactorsRequest(context: ExecutionContext, request: GetUserAuthFactorsRequest): ByteArray =
    buildGetUserAuthFactorsJsonBody(context, request)

@OptIn(InternalApi::class)
private fun buildGetUserAuthFactorsJsonBody(context: ExecutionContext, input: GetUserAuthFactorsRequest): ByteArray {
    val serializer = JsonSerializer()
    val AccessTokenDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AccessToken"))

    // The descriptors are rebuilt on every call, and the serializer takes the written key name
    // from AccessTokenDescriptor.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AccessTokenDescriptor)
    }

    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // A null accessToken is left out entirely, so the body is then an empty JSON object rather
        // than one holding a null value.
        input.accessToken?.let { field(AccessTokenDescriptor, it) }
    }.endStruct()

    return serializer.toByteArray()
}
