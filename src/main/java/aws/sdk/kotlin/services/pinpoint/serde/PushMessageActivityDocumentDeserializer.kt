/*
 * Reads a PushMessageActivity from a structured document by walking its fields with a struct
 * iterator and setting each recognised value on a builder. MessageConfig is nested and is read by
 * its own function from the same deserializer. After the loop the builder is corrected and built.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.PushMessageActivity
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun DeserializerForPushMessageActivityDocument(deserializer: Deserializer): PushMessageActivity {
    val builder = PushMessageActivity.Builder()
    val messageConfigDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("MessageConfig"))
    val nextActivityDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextActivity"))
    val templateNameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TemplateName"))
    val templateVersionDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TemplateVersion"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(messageConfigDescriptor)
        field(nextActivityDescriptor)
        field(templateNameDescriptor)
        field(templateVersionDescriptor)
    }
    // findNextFieldIndex yields the index of one of the descriptors registered above, and the when
    // below matches on it.
    val iterator = deserializer.deserializeStruct(objDescriptor)
    loop@while(true) {
        // Fields may arrive in any order. Unknown fields are skipped with skipValue, so extra
        // members do not stop the read. Null means the struct has no more fields.
        when (iterator.findNextFieldIndex()) {
            // Passes the outer deserializer to the nested document's own deserializer function,
            // which runs its own field loop.
            messageConfigDescriptor.index -> builder.messageConfig = DeserializerForJourneyPushMessageDocument(deserializer)
            nextActivityDescriptor.index -> builder.nextActivity = iterator.deserializeString()
            templateNameDescriptor.index -> builder.templateName = iterator.deserializeString()
            templateVersionDescriptor.index -> builder.templateVersion = iterator.deserializeString()
            null -> break@loop
            else -> iterator.skipValue()
        }
    }
    // correctErrors runs on the builder before build. Properties that never appeared in the input
    // are left as the builder holds them.
    builder.correctErrors()
    return builder.build()
}
