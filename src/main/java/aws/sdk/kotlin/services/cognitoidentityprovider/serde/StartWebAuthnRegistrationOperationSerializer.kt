/*
 * Builds the StartWebAuthnRegistration request: a POST to the root path whose JSON body holds at
 * most the access token, written through a one-field descriptor.
 */
package aws.sdk.kotlin.services.cognitoidentityprovider.serde

import aws.sdk.kotlin.services.cognitoidentityprovider.model.StartWebAuthnRegistrationRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal class StartWebAuthnRegistrationOperationSerializer : HttpSerializer.NonStreaming<StartWebAuthnRegistrationRequest> {
    override fun serialize(context: ExecutionContext, input: StartWebAuthnRegistrationRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.POST
        url.path.encoded = "/"
        val payload = serializeStartWebAuthnRegistrationOperationBody(context, input)
        body = HttpBody.fromBytes(payload)
        // Content-Type is added only for a non-empty body, and setMissing leaves any value already
        // present in the headers unchanged.
        if (body !is HttpBody.Empty) {
            headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
    }
}

private fun serializeStartWebAuthnRegistrationOperationBody(context: ExecutionContext, input: StartWebAuthnRegistrationRequest): ByteArray {
    val serializer = JsonSerializer()
    // The JSON key comes from JsonSerialName, so renaming the Kotlin property does not change the
    // name sent on the wire.
    val accessTokenDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AccessToken"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(accessTokenDescriptor)
    }
    val struct = serializer.beginStruct(objDescriptor)
    val accessToken = input.accessToken
    // A null token omits the AccessToken key instead of writing JSON null, which leaves an empty
    // object.
    if (accessToken != null) {
        struct.field(accessTokenDescriptor, accessToken)
    }
    struct.endStruct()
    return serializer.toByteArray()
}
