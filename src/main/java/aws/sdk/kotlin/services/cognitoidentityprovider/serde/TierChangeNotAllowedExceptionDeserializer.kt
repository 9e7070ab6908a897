/*
 * Builds a TierChangeNotAllowedException from an error response. The deserializer creates a
 * builder, fills it from the JSON body when one is present, then applies correctErrors and builds.
 */
package aws.sdk.kotlin.services.cognitoidentityprovider.serde

import aws.sdk.kotlin.services.cognitoidentityprovider.model.TierChangeNotAllowedException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class TierChangeNotAllowedExceptionDeserializer : HttpDeserializer.NonStreaming<TierChangeNotAllowedException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): TierChangeNotAllowedException {
        call.response
        val builder = TierChangeNotAllowedException.Builder()
        // With a null payload, parsing is skipped and the exception is built from the builder's
        // initial state after correctErrors.
        if (payload != null) {
            deserializeTierChangeNotAllowedExceptionError(builder, payload)
        }
        // Runs after parsing, so it sees whatever fields the body set.
        builder.correctErrors()
        return builder.build()
    }
}

private fun deserializeTierChangeNotAllowedExceptionError(builder: TierChangeNotAllowedException.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // The key is matched by the name message as written here; any other key the loop meets is
    // skipped.
    val messageDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(messageDescriptor)
    }
    val iterator = deserializer.deserializeStruct(objDescriptor)
    // Reads fields until the end of the object, skipping unknown ones
    loop@ while (true) {
        when (iterator.findNextFieldIndex()) {
            // A repeated message key overwrites the earlier value.
            messageDescriptor.index -> builder.message = iterator.deserializeString()
            null -> break@loop
            else -> iterator.skipValue()
        }
    }
}
