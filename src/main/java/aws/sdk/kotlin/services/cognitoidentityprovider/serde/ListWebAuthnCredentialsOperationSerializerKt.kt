/*
 * Writes a ListWebAuthnCredentialsRequest as a JSON object with at most three keys: AccessToken,
 * MaxResults and NextToken.
 */
package aws.sdk.kotlin.services.cognitoidentityprovider.serde

import aws.sdk.kotlin.services.cognitoidentityprovider.model.ListWebAuthnCredentialsRequest
import aws.smithy.kotlin.runtime.InternalApi
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

fun serializeListWebAuthnCredentialsRequest(context: ExecutionContext, request: ListWebAuthnCredentialsRequest): ByteArray =
    buildListWebAuthnCredentialsJsonBody(context, request)

@OptIn(InternalApi::class)
private fun buildListWebAuthnCredentialsJsonBody(context: ExecutionContext, input: ListWebAuthnCredentialsRequest): ByteArray {
    val serializer = JsonSerializer()
    val AccessTokenDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AccessToken"))
    // MaxResults has the integer kind, so it is written as a JSON number rather than a string.
    val MaxResultsDescriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaxResults"))
    val NextTokenDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AccessTokenDescriptor)
        field(MaxResultsDescriptor)
        field(NextTokenDescriptor)
    }

    // Each property is written only when it is non-null. For example, accessToken "t", maxResults
    // 10 and nextToken null give {"AccessToken":"t","MaxResults":10}, with NextToken omitted
    // rather than sent as null.
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        input.accessToken?.let { field(AccessTokenDescriptor, it) }
        input.maxResults?.let { field(MaxResultsDescriptor, it) }
        input.nextToken?.let { field(NextTokenDescriptor, it) }
    }.endStruct()

    return serializer.toByteArray()
}
