/*
 * Reads the message key of an error body into a ManagedLoginBrandingExistsException builder.
 */
package aws.sdk.kotlin.services.cognitoidentityprovider.serde

import aws.sdk.kotlin.services.cognitoidentityprovider.model.ManagedLoginBrandingExistsException
import aws.smithy.kotlin.runtime.InternalApi
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun ManagedLoginBrandingExistsException.Builder.fillManagedLoginBrandingExistsException(payload: ByteArray) {
    parseManagedLoginBrandingExistsBody(payload)
}

@OptIn(InternalApi::class)
private fun ManagedLoginBrandingExistsException.Builder.parseManagedLoginBrandingExistsBody(payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // Only the key named here is read into message, and every other key goes to skipValue.
    val MessageDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MessageDescriptor)
    }

    // The loop ends when findNextFieldIndex returns null at the close of the object, and a
    // repeated message key overwrites the earlier value.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                MessageDescriptor.index -> message = deserializeString()
                null -> break@loop // no more fields
                else -> skipValue()
            }
        }
    }
}
