/*
 * Handles both outcomes of the describe-branding call. On success, populateResponseBuilder
 * forwards to deserializeResponseBody, which scans the top-level JSON object for
 * ManagedLoginBranding and delegates that value to the nested-document reader. On failure,
 * throwDescribeManagedLoginBrandingError forwards to parseErrorResponse, which parses the error
 * code, builds the matching typed exception, attaches metadata and throws. The helpers are
 * file-private and so do not clash with same-named ones in the package.
 */
@file:JvmName("DescribeManagedLoginBrandingOperationDeserializerKt")

package aws.sdk.kotlin.services.cognitoidentityprovider.serde

import aws.sdk.kotlin.services.cognitoidentityprovider.model.CognitoIdentityProviderException
import aws.sdk.kotlin.services.cognitoidentityprovider.model.DescribeManagedLoginBrandingResponse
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

public fun populateResponseBuilder(builder: DescribeManagedLoginBrandingResponse.Builder, payload: ByteArray) {
    deserializeResponseBody(builder, payload)
}

public fun throwDescribeManagedLoginBrandingError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing =
    parseErrorResponse(context, call, payload)

private fun deserializeResponseBody(builder: DescribeManagedLoginBrandingResponse.Builder, payload: ByteArray) {
    // One deserializer serves both this loop and the nested branding reader, so the two share a
    // read position.
    val deserializer: Deserializer = JsonDeserializer(payload)
    val managedLoginBrandingDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ManagedLoginBranding"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(managedLoginBrandingDescriptor)
    }

    // read fields until the object ends, skipping unknown ones
    val iterator = deserializer.deserializeStruct(objDescriptor)
    // Each pass asks for the next known field. The branding index is read, unknown keys are
    // skipped whole, and null ends the object. An empty {} exits on the first pass and leaves the
    // builder untouched.
    loop@ while (true) {
        when (iterator.findNextFieldIndex()) {
            managedLoginBrandingDescriptor.index -> builder.managedLoginBranding = deserializeManagedLoginBrandingTypeDocument(deserializer)
            null -> break@loop
            else -> iterator.skipValue()
        }
    }
}

private fun parseErrorResponse(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The rebuilt response holds the payload and goes to the typed deserializers, while the code
    // lookup below still reads the original headers.
    val response = withPayload(call.response, payload)
    val callWithBody = call.copy(response = response)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // When the error body itself fails to parse, a base exception wrapping that failure is
        // thrown, with response metadata but null error details.
        val cause = CognitoIdentityProviderException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(cause, callWithBody.response, null)
        throw cause
    }

    // The error code selects one of five typed deserializers. Anything else, including a missing
    // code, yields the base exception with the parsed message.
    val exception: CognitoIdentityProviderException = when (errorDetails.code) {
        "NotAuthorizedException" -> NotAuthorizedExceptionDeserializer().deserialize(context, callWithBody, payload)
        "InternalErrorException" -> InternalErrorExceptionDeserializer().deserialize(context, callWithBody, payload)
        "TooManyRequestsException" -> TooManyRequestsExceptionDeserializer().deserialize(context, callWithBody, payload)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, callWithBody, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, callWithBody, payload)
            else -> CognitoIdentityProviderException(errorDetails.message)
    }

    // Metadata from the response and the parsed details is set before the exception leaves this
    // function.
    setAseErrorMetadata(exception, response, errorDetails)
    throw exception
}
