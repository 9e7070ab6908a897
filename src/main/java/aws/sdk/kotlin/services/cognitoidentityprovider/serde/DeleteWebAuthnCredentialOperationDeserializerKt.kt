/*
 * Maps a failed delete-credential response to a thrown exception. The public throw function only
 * forwards to the file-private parseErrorResponse. That function reads the error code from the
 * headers and JSON body, picks a typed exception deserializer by that code, attaches service error
 * metadata and throws. The JvmName gives these top-level functions a JVM class of their own.
 */
@file:JvmName("DeleteWebAuthnCredentialOperationDeserializerKt")

package aws.sdk.kotlin.services.cognitoidentityprovider.serde

import aws.sdk.kotlin.services.cognitoidentityprovider.model.CognitoIdentityProviderException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public fun throwDeleteWebAuthnCredentialError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing =
    parseErrorResponse(context, call, payload)

private fun parseErrorResponse(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val response = call.response.withPayload(payload)
    // The typed deserializers receive this copy, whose response is rebuilt with the payload, while
    // the code lookup below reads the original headers.
    val callWithBody = call.copy(response = response)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error body cannot be parsed, a base exception wrapping the parse failure is
        // thrown, with metadata set but no error details.
        val cause = CognitoIdentityProviderException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(cause, callWithBody.response, null)
        throw cause
    }

    // Codes not listed fall back to the base exception carrying only the parsed message. This
    // operation's list includes ForbiddenException but not TooManyRequestsException.
    val exception: CognitoIdentityProviderException = when (errorDetails.code) {
        "NotAuthorizedException" -> NotAuthorizedExceptionDeserializer().deserialize(context, callWithBody, payload)
        "ForbiddenException" -> ForbiddenExceptionDeserializer().deserialize(context, callWithBody, payload)
        "InternalErrorException" -> InternalErrorExceptionDeserializer().deserialize(context, callWithBody, payload)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, callWithBody, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, callWithBody, payload)
            else -> CognitoIdentityProviderException(errorDetails.message)
    }

    setAseErrorMetadata(exception, response, errorDetails)
    throw exception
}
