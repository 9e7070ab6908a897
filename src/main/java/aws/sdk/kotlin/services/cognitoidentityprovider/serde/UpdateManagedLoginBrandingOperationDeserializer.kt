/*
 * Turns an UpdateManagedLoginBranding response into a response object or a thrown exception. A
 * non-success status goes straight to the error path. Otherwise the builder is filled from the
 * JSON body, then corrected and built; the ManagedLoginBranding object is read by a
 * nested-structure reader that shares the same deserializer. The error path parses the error code
 * and dispatches to a per-code exception deserializer.
 */
package aws.sdk.kotlin.services.cognitoidentityprovider.serde

import aws.sdk.kotlin.services.cognitoidentityprovider.model.CognitoIdentityProviderException
import aws.sdk.kotlin.services.cognitoidentityprovider.model.UpdateManagedLoginBrandingResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class UpdateManagedLoginBrandingOperationDeserializer : HttpDeserializer.NonStreaming<UpdateManagedLoginBrandingResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateManagedLoginBrandingResponse {
        // Because the throw helper returns Nothing, everything below runs only for a success
        // status.
        if (!call.response.status.isSuccess()) {
            throwUpdateManagedLoginBrandingError(context, call, payload)
        }
        val builder = UpdateManagedLoginBrandingResponse.Builder()
        // A null payload yields a response with no parsed fields.
        if (payload != null) {
            deserializeUpdateManagedLoginBrandingOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

private fun deserializeUpdateManagedLoginBrandingOperationBody(builder: UpdateManagedLoginBrandingResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // Struct kind: the nested value is an object, not a scalar.
    val managedLoginBrandingDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ManagedLoginBranding"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(managedLoginBrandingDescriptor)
    }
    val iterator = deserializer.deserializeStruct(objDescriptor)
    // Reads fields until the end of the object, skipping unknown ones
    loop@ while (true) {
        when (iterator.findNextFieldIndex()) {
            // The nested reader gets the outer deserializer, so it consumes the whole nested
            // object and the iterator resumes at the next key.
            managedLoginBrandingDescriptor.index -> builder.managedLoginBranding = deserializeManagedLoginBrandingTypeDocument(deserializer)
            null -> break@loop
            else -> iterator.skipValue()
        }
    }
}

private fun throwUpdateManagedLoginBrandingError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Rebuilds the call around a response that carries the payload, so the exception deserializers
    // and the metadata see the body even though it was passed in separately.
    val response = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = response)
    // If the error body is unreadable, a generic exception is thrown with the parse failure as its
    // cause and with metadata set but no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val cause = CognitoIdentityProviderException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(cause, wrappedCall.response, null)
        throw cause
    }
    // Dispatch is by exact error code. For instance, ResourceNotFoundException maps to its own
    // type, while a code absent from this list gives the base exception with the parsed message.
    val ex: CognitoIdentityProviderException = when (errorDetails.code) {
        "ConcurrentModificationException" -> ConcurrentModificationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "NotAuthorizedException" -> NotAuthorizedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalErrorException" -> InternalErrorExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "TooManyRequestsException" -> TooManyRequestsExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> CognitoIdentityProviderException(errorDetails.message)
    }
    setAseErrorMetadata(ex, response, errorDetails)
    throw ex
}
