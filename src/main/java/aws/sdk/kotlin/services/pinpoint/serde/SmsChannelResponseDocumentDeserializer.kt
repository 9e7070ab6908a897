/*
 * Reads an SmsChannelResponse from a Deserializer by declaring one descriptor per known JSON key,
 * walking the struct field by field and copying each recognized value into a builder.
 * deserializeSmsChannelResponsePayload supplies a JsonDeserializer over raw bytes. Dates stay
 * strings, the per-second counters and Version become Int, and the flags become Boolean. Keys
 * absent from the input leave the matching builder property untouched.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.SmsChannelResponse
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeSmsChannelResponseDocument(deserializer: Deserializer): SmsChannelResponse {
    // The builder collects values in whatever order the keys arrive, and it is built only after
    // the loop has reached the end of the struct.
    val builder = SmsChannelResponse.Builder()
    val applicationIdDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ApplicationId"))
    val creationDateDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CreationDate"))
    val enabledDescriptor = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("Enabled"))
    val hasCredentialDescriptor = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("HasCredential"))
    val idDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Id"))
    val isArchivedDescriptor = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("IsArchived"))
    val lastModifiedByDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LastModifiedBy"))
    val lastModifiedDateDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LastModifiedDate"))
    val platformDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Platform"))
    val promotionalMessagesPerSecondDescriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("PromotionalMessagesPerSecond"))
    val senderIdDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SenderId"))
    val shortCodeDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ShortCode"))
    val transactionalMessagesPerSecondDescriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("TransactionalMessagesPerSecond"))
    val versionDescriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("Version"))
    // The when below compares against each descriptor's index, so a new field needs its descriptor
    // declared above, registered here and given a branch below.
    val objectDescriptor = SdkObjectDescriptor.build {
        field(applicationIdDescriptor)
        field(creationDateDescriptor)
        field(enabledDescriptor)
        field(hasCredentialDescriptor)
        field(idDescriptor)
        field(isArchivedDescriptor)
        field(lastModifiedByDescriptor)
        field(lastModifiedDateDescriptor)
        field(platformDescriptor)
        field(promotionalMessagesPerSecondDescriptor)
        field(senderIdDescriptor)
        field(shortCodeDescriptor)
        field(transactionalMessagesPerSecondDescriptor)
        field(versionDescriptor)
    }
    val iterator = deserializer.deserializeStruct(objectDescriptor)
    loop@while (true) {
        // findNextFieldIndex yields the index of the next known key, a value matching no branch
        // for an unknown key, or null at the end. For {"Enabled":true,"Foo":1,"Version":3} the
        // loop sets enabled, skips Foo's value, sets version to 3, then stops. A repeated key
        // overwrites the earlier value, since each branch just assigns.
        when (iterator.findNextFieldIndex()) {
            applicationIdDescriptor.index -> builder.applicationId = iterator.deserializeString()
            creationDateDescriptor.index -> builder.creationDate = iterator.deserializeString()
            enabledDescriptor.index -> builder.enabled = iterator.deserializeBoolean()
            hasCredentialDescriptor.index -> builder.hasCredential = iterator.deserializeBoolean()
            idDescriptor.index -> builder.id = iterator.deserializeString()
            isArchivedDescriptor.index -> builder.isArchived = iterator.deserializeBoolean()
            lastModifiedByDescriptor.index -> builder.lastModifiedBy = iterator.deserializeString()
            lastModifiedDateDescriptor.index -> builder.lastModifiedDate = iterator.deserializeString()
            platformDescriptor.index -> builder.platform = iterator.deserializeString()
            promotionalMessagesPerSecondDescriptor.index -> builder.promotionalMessagesPerSecond = iterator.deserializeInt()
            senderIdDescriptor.index -> builder.senderId = iterator.deserializeString()
            shortCodeDescriptor.index -> builder.shortCode = iterator.deserializeString()
            transactionalMessagesPerSecondDescriptor.index -> builder.transactionalMessagesPerSecond = iterator.deserializeInt()
            versionDescriptor.index -> builder.version = iterator.deserializeInt()
            // Null marks the end of the struct and is the loop's only break. Calling skipValue on
            // unknown keys moves the reader past their values to the next key.
            null -> break@loop
            else -> iterator.skipValue()
        }
    }

    // correctErrors runs on the builder after every key has been read and before build, so it sees
    // the full set of assigned properties.
    builder.correctErrors()
    return builder.build()
}
