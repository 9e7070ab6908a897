/*
 * Turns a StartWebAuthnRegistration response into data or a thrown exception. The body reader
 * walks the top-level JSON object with a one-field descriptor. It stores CredentialCreationOptions
 * on the response builder and skips every other key. The error path parses the error code, hands
 * the payload to the matching exception deserializer, attaches error metadata and throws.
 */
package aws.sdk.kotlin.services.cognitoidentityprovider.serde

import aws.sdk.kotlin.services.cognitoidentityprovider.model.CognitoIdentityProviderException
import aws.sdk.kotlin.services.cognitoidentityprovider.model.StartWebAuthnRegistrationResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private fun deserializeStartWebAuthnRegistrationOperationBody(builder: StartWebAuthnRegistrationResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // Document kind makes the value be read as free-form JSON rather than mapped onto a typed
    // model.
    val credentialCreationOptionsDescriptor = SdkFieldDescriptor(SerialKind.Document, JsonSerialName("CredentialCreationOptions"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(credentialCreationOptionsDescriptor)
    }
    val iterator = deserializer.deserializeStruct(objDescriptor)
    // Reads fields until the end of the object, skipping unknown ones
    loop@ while (true) {
        // A match stores the value, and a repeated key overwrites the earlier one; any other index
        // falls to skipValue, so unknown keys cannot stall the loop.
        when (iterator.findNextFieldIndex()) {
            credentialCreationOptionsDescriptor.index -> builder.credentialCreationOptions = iterator.deserializeDocument()
            null -> break@loop
            else -> iterator.skipValue()
        }
    }
}

/**
 * Declared Nothing, so every path ends in a throw and callers can use it as a guard.
 */
private fun throwStartWebAuthnRegistrationError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Attaches the payload bytes to the response, so the per-code deserializers and the metadata
    // step get a call whose body is readable.
    val response = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = response)
    // If the error body itself cannot be parsed, the caller gets a generic exception that carries
    // the parse failure as its cause and has metadata with no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val cause = CognitoIdentityProviderException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(cause, wrappedCall.response, null)
        throw cause
    }
    // Picks the exception by exact error code. For example, TooManyRequestsException builds that
    // type from the same payload, while a code absent from this list falls back to the base
    // exception with only the parsed message.
    val ex: CognitoIdentityProviderException = when (errorDetails.code) {
        "LimitExceededException" -> LimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "NotAuthorizedException" -> NotAuthorizedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ForbiddenException" -> ForbiddenExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "WebAuthnConfigurationMissingException" -> WebAuthnConfigurationMissingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalErrorException" -> InternalErrorExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "WebAuthnNotEnabledException" -> WebAuthnNotEnabledExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "TooManyRequestsException" -> TooManyRequestsExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> CognitoIdentityProviderException(errorDetails.message)
    }
    // Runs for every branch, including the fallback, so each thrown exception carries the response
    // and the parsed error details.
    setAseErrorMetadata(ex, response, errorDetails)
    throw ex
}
