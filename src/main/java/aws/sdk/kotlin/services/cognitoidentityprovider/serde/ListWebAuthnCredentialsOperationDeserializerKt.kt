/*
 * Parses the ListWebAuthnCredentials response body and turns failed responses into exceptions.
 * fillListWebAuthnCredentialsResponse runs as an extension on the response builder, so the parsed
 * Credentials and NextToken are assigned straight to its properties. Each credential object is
 * handed, with the same deserializer, to deserializeWebAuthnCredentialDescriptionDocument.
 * throwListWebAuthnCredentialsError maps a small set of error codes to their deserializers and
 * ends every path in a throw.
 */
package aws.sdk.kotlin.services.cognitoidentityprovider.serde

import aws.sdk.kotlin.services.cognitoidentityprovider.model.CognitoIdentityProviderException
import aws.sdk.kotlin.services.cognitoidentityprovider.model.ListWebAuthnCredentialsResponse
import aws.sdk.kotlin.services.cognitoidentityprovider.model.WebAuthnCredentialDescription
import aws.smithy.kotlin.runtime.InternalApi
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun throwListWebAuthnCredentialsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing =
    deserializeListWebAuthnCredentialsError(context, call, payload)

/**
 * As an extension, this puts the parsed values on the receiving builder, and a key absent from the
 * JSON leaves the matching property unchanged.
 */
fun ListWebAuthnCredentialsResponse.Builder.fillListWebAuthnCredentialsResponse(payload: ByteArray) {
    parseListWebAuthnCredentialsBody(payload)
}

@OptIn(InternalApi::class)
private fun ListWebAuthnCredentialsResponse.Builder.parseListWebAuthnCredentialsBody(payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val CredentialsDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Credentials"))
    val NextTokenDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CredentialsDescriptor)
        field(NextTokenDescriptor)
    }

    // Keys are read in whatever order the JSON gives them, and a repeated key is assigned again,
    // so its last value wins.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                CredentialsDescriptor.index -> credentials = deserializer.deserializeList(CredentialsDescriptor) {
                    val list = mutableListOf<WebAuthnCredentialDescription>()
                    while (hasNextElement()) {
                        // The nested call reads a whole credential object from the same stream
                        // before the next element is read; null elements are consumed and skipped,
                        // so [{...}, null] yields one entry.
                        val col0 = if (nextHasValue()) { deserializeWebAuthnCredentialDescriptionDocument(deserializer) } else { deserializeNull(); continue }
                        list.add(col0)
                    }
                    list
                }
                NextTokenDescriptor.index -> nextToken = deserializeString()
                // Unmatched keys are skipped together with their values, so extra fields in the
                // body are ignored.
                null -> break@loop // no more fields
                else -> skipValue()
            }
        }
    }
}

@OptIn(InternalApi::class)
private fun deserializeListWebAuthnCredentialsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The copy of the call that carries the payload is what gets passed to the chosen error
    // deserializer.
    val httpResponse = call.response.withPayload(payload)
    val mutableCall = call.copy(response = httpResponse)

    // A body that can't be read as an error yields a generic exception that has the cause attached
    // and no parsed details.
    val errorDetails = try { RestJsonErrorDeserializer.deserialize(call.response.headers, payload) }
    catch (ex: Exception) { throw CognitoIdentityProviderException("Failed to parse response as 'awsJson1_1' error", ex).also { setAseErrorMetadata(it, mutableCall.response, null) } }

    // Only four codes map to specific exceptions here, and any other code becomes a plain
    // CognitoIdentityProviderException holding the body's message.
    val exception = when (errorDetails.code) {
        "NotAuthorizedException" -> NotAuthorizedExceptionDeserializer().deserialize(context, mutableCall, payload)
        "ForbiddenException" -> ForbiddenExceptionDeserializer().deserialize(context, mutableCall, payload)
        "InternalErrorException" -> InternalErrorExceptionDeserializer().deserialize(context, mutableCall, payload)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, mutableCall, payload)
        else -> CognitoIdentityProviderException(errorDetails.message)
    }
    setAseErrorMetadata(exception, httpResponse, errorDetails)
    throw exception
}
