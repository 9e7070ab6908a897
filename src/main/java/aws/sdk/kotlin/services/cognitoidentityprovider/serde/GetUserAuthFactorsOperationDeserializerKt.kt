/*
 * Turns a GetUserAuthFactors HTTP response into either a filled response builder or a thrown
 * exception. fillGetUserAuthFactorsResponse parses the JSON body into the builder the caller
 * passes in, reading ConfiguredUserAuthFactors, PreferredMfaSetting, UserMFASettingList and
 * Username, and skipping any other key. throwGetUserAuthFactorsError reads the error code from the
 * body, picks a matching error deserializer, attaches error metadata and throws. Nothing is kept
 * between calls, and the descriptors are rebuilt on every parse.
 */
package aws.sdk.kotlin.services.cognitoidentityprovider.serde

import aws.sdk.kotlin.services.cognitoidentityprovider.model.AuthFactorType
import aws.sdk.kotlin.services.cognitoidentityprovider.model.CognitoIdentityProviderException
import aws.sdk.kotlin.services.cognitoidentityprovider.model.GetUserAuthFactorsResponse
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

/**
 * Fills the caller's builder in place, so a property whose key is absent from the JSON keeps
 * whatever the builder already held.
 */
fun fillGetUserAuthFactorsResponse(builder: GetUserAuthFactorsResponse.Builder, payload: ByteArray) {
    parseGetUserAuthFactorsBody(builder, payload)
}

/**
 * Declared Nothing because every path ends in a throw, including the path where the error body
 * itself can't be parsed.
 */
fun throwGetUserAuthFactorsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing =
    deserializeGetUserAuthFactorsError(context, call, payload)

@OptIn(InternalApi::class)
private fun parseGetUserAuthFactorsBody(builder: GetUserAuthFactorsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // Each descriptor pairs a JSON key with its kind, and the when below matches keys to
    // descriptors by index, so a key is read only if it is registered in OBJ_DESCRIPTOR.
    val ConfiguredUserAuthFactorsDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ConfiguredUserAuthFactors"))
    val PreferredMfaSettingDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PreferredMfaSetting"))
    val UserMFASettingListDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("UserMFASettingList"))
    val UsernameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Username"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ConfiguredUserAuthFactorsDescriptor)
        field(PreferredMfaSettingDescriptor)
        field(UserMFASettingListDescriptor)
        field(UsernameDescriptor)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex gives the index of the descriptor for the next key, or null once
            // the object closes, and null ends the loop.
            when (findNextFieldIndex()) {
                ConfiguredUserAuthFactorsDescriptor.index -> builder.configuredUserAuthFactors = deserializer.deserializeList(ConfiguredUserAuthFactorsDescriptor) {
                    val list = mutableListOf<AuthFactorType>()
                    while (hasNextElement()) {
                        // A JSON null element is consumed and dropped rather than added, so ["A",
                        // null] yields a one-entry list; each non-null string is converted through
                        // AuthFactorType.fromValue.
                        val col0 = if (nextHasValue()) { AuthFactorType.fromValue(deserializeString()) } else { deserializeNull(); continue }
                        list.add(col0)
                    }
                    list
                }
                PreferredMfaSettingDescriptor.index -> builder.preferredMfaSetting = deserializeString()
                UserMFASettingListDescriptor.index -> builder.userMFASettingList = deserializer.deserializeList(UserMFASettingListDescriptor) {
                    val list = mutableListOf<String>()
                    while (hasNextElement()) {
                        val col0 = if (nextHasValue()) { deserializeString() } else { deserializeNull(); continue }
                        list.add(col0)
                    }
                    list
                }
                UsernameDescriptor.index -> builder.username = deserializeString()
                // Null marks the end of the struct, and any key with no matching descriptor goes
                // to the else branch, where skipValue steps over its whole value so that later
                // keys are still read.
                null -> break@loop // no more fields
                else -> skipValue()
            }
        }
    }
}

@OptIn(InternalApi::class)
private fun deserializeGetUserAuthFactorsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Builds a response that holds the payload and a copy of the call that uses it; this copy is
    // what each specific error deserializer receives.
    val httpResponse = call.response.withPayload(payload)
    val mutableCall = call.copy(response = httpResponse)

    // If the body can't be read for a code and message, a generic service exception wrapping the
    // cause is thrown, with metadata from the response but no parsed error details.
    val errorDetails = try { RestJsonErrorDeserializer.deserialize(call.response.headers, payload) }
    catch (ex: Exception) { throw CognitoIdentityProviderException("Failed to parse response as 'awsJson1_1' error", ex).also { setAseErrorMetadata(it, mutableCall.response, null) } }

    // Chooses a deserializer by exact match on the error code, and a code not listed here becomes
    // a plain CognitoIdentityProviderException that carries only the parsed message.
    val exception = when (errorDetails.code) {
        "NotAuthorizedException" -> NotAuthorizedExceptionDeserializer().deserialize(context, mutableCall, payload)
        "ForbiddenException" -> ForbiddenExceptionDeserializer().deserialize(context, mutableCall, payload)
        "UserNotFoundException" -> UserNotFoundExceptionDeserializer().deserialize(context, mutableCall, payload)
        "UserNotConfirmedException" -> UserNotConfirmedExceptionDeserializer().deserialize(context, mutableCall, payload)
        "InternalErrorException" -> InternalErrorExceptionDeserializer().deserialize(context, mutableCall, payload)
        "TooManyRequestsException" -> TooManyRequestsExceptionDeserializer().deserialize(context, mutableCall, payload)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, mutableCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, mutableCall, payload)
        "PasswordResetRequiredException" -> PasswordResetRequiredExceptionDeserializer().deserialize(context, mutableCall, payload)
        else -> CognitoIdentityProviderException(errorDetails.message)
    }
    // Metadata is attached to whichever exception was built, from the payload-bearing response and
    // the parsed details, before it is thrown.
    setAseErrorMetadata(exception, httpResponse, errorDetails)
    throw exception
}
