/*
 * Encodes a DeleteWebAuthnCredentialRequest as a JSON object. The public serializeRequest only
 * forwards to the file-private serializeInput. That function describes the two string fields,
 * opens a struct, writes each non-null field and closes the struct before taking the bytes.
 */
@file:JvmName("DeleteWebAuthnCredentialOperationSerializerKt")

package aws.sdk.kotlin.services.cognitoidentityprovider.serde

import aws.sdk.kotlin.services.cognitoidentityprovider.model.DeleteWebAuthnCredentialRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

public fun serializeRequest(
    context: ExecutionContext,
    request: DeleteWebAuthnCredentialRequest,
): ByteArray = serializeInput(context, request)

private fun serializeInput(
    context: ExecutionContext,
    input: DeleteWebAuthnCredentialRequest,
): ByteArray {
    val serializer = JsonSerializer()

    val accessTokenDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AccessToken"))
    val credentialIdDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CredentialId"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(accessTokenDescriptor)
        field(credentialIdDescriptor)
    }

    // only fields that are set are written
    val structSerializer = serializer.beginStruct(objDescriptor)
    // A null property is skipped rather than written as JSON null. For accessToken "t" and a null
    // credentialId, the object holds only AccessToken.
    input.accessToken?.let { structSerializer.field(accessTokenDescriptor, it) }
    input.credentialId?.let { structSerializer.field(credentialIdDescriptor, it) }
    // endStruct must run before toByteArray so that the object is closed in the output.
    structSerializer.endStruct()

    return serializer.toByteArray()
}
