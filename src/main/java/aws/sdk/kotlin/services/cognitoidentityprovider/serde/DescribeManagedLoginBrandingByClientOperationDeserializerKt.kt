/*
 * Reads the success body and maps failures for the branding-by-client call.
 * populateResponseBuilder forwards to deserializeResponseBody, which walks the top-level JSON
 * object and hands the ManagedLoginBranding member to a nested-document reader.
 * throwDescribeManagedLoginBrandingByClientError forwards to parseErrorResponse, which turns an
 * error body into a typed exception and throws it. Both helpers are file-private, so same-named
 * helpers elsewhere in the package do not clash.
 */
@file:JvmName("DescribeManagedLoginBrandingByClientOperationDeserializerKt")

package aws.sdk.kotlin.services.cognitoidentityprovider.serde

import aws.sdk.kotlin.services.cognitoidentityprovider.model.CognitoIdentityProviderException
import aws.sdk.kotlin.services.cognitoidentityprovider.model.DescribeManagedLoginBrandingByClientResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public fun populateResponseBuilder(builder: DescribeManagedLoginBrandingByClientResponse.Builder, payload: ByteArray) {
    deserializeResponseBody(builder, payload)
}

public fun throwDescribeManagedLoginBrandingByClientError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing =
    parseErrorResponse(context, call, payload)

private fun deserializeResponseBody(builder: DescribeManagedLoginBrandingByClientResponse.Builder, payload: ByteArray) {
    val deserializer: Deserializer = JsonDeserializer(payload)
    val managedLoginBrandingDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ManagedLoginBranding"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(managedLoginBrandingDescriptor)
    }

    // read fields until the object ends, skipping unknown ones
    val iterator = deserializer.deserializeStruct(objDescriptor)
    loop@ while (true) {
        when (iterator.findNextFieldIndex()) {
            // The nested reader works on the same deserializer. It must consume the whole branding
            // value before the iterator looks for the next key.
            managedLoginBrandingDescriptor.index -> builder.managedLoginBranding = deserializeManagedLoginBrandingTypeDocument(deserializer)
            // A null index marks the end of the object. For
            // {"ManagedLoginBranding":{...},"Extra":1}, the branding is read, Extra is skipped,
            // and then the loop exits.
            null -> break@loop
            else -> iterator.skipValue()
        }
    }
}

private fun parseErrorResponse(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val response = withPayload(call.response, payload)
    // The typed deserializers get a call whose response is rebuilt with the payload, while the
    // code lookup reads the original headers and payload.
    val callWithBody = call.copy(response = response)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // An unparseable error body becomes a base exception wrapping the cause, with metadata
        // taken from the response but no error details.
        val cause = CognitoIdentityProviderException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(cause, callWithBody.response, null)
        throw cause
    }

    // Any code not listed, including a missing one, falls back to a base exception that carries
    // only the parsed message.
    val exception: CognitoIdentityProviderException = when (errorDetails.code) {
        "NotAuthorizedException" -> NotAuthorizedExceptionDeserializer().deserialize(context, callWithBody, payload)
        "InternalErrorException" -> InternalErrorExceptionDeserializer().deserialize(context, callWithBody, payload)
        "TooManyRequestsException" -> TooManyRequestsExceptionDeserializer().deserialize(context, callWithBody, payload)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, callWithBody, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, callWithBody, payload)
            else -> CognitoIdentityProviderException(errorDetails.message)
    }

    // Metadata is attached to the typed or the fallback exception alike, using the parsed details.
    setAseErrorMetadata(exception, response, errorDetails)
    throw exception
}
