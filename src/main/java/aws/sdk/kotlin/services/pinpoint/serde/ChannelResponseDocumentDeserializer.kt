/*
 * Reads one JSON object describing a channel into a ChannelResponse. Strings, three booleans and
 * an integer version are matched to builder properties by their JSON names. Each descriptor
 * carries the JSON name and the expected kind, and OBJ_DESCRIPTOR groups them so deserializeStruct
 * can report which one each key matches. Unknown keys are skipped, and the builder is finalized
 * once the object ends.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.ChannelResponse
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

fun deserializeChannelResponseDocument(deserializer: Deserializer): ChannelResponse {
    val builder = ChannelResponse.Builder()
    // CreationDate and LastModifiedDate are declared with the String kind and stored as raw
    // strings; no date parsing happens here.
    val applicationIdDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ApplicationId"))
    val creationDateDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CreationDate"))
    val enabledDescriptor = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("Enabled"))
    val hasCredentialDescriptor = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("HasCredential"))
    val idDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Id"))
    val isArchivedDescriptor = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("IsArchived"))
    val lastModifiedByDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LastModifiedBy"))
    val lastModifiedDateDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LastModifiedDate"))
    // Version is the only numeric field and is read with deserializeInt.
    val versionDescriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("Version"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(applicationIdDescriptor)
        field(creationDateDescriptor)
        field(enabledDescriptor)
        field(hasCredentialDescriptor)
        field(idDescriptor)
        field(isArchivedDescriptor)
        field(lastModifiedByDescriptor)
        field(lastModifiedDateDescriptor)
        field(versionDescriptor)
    }
    // Each key is handled as it arrives, so the order of keys in the JSON does not matter.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                applicationIdDescriptor.index -> builder.applicationId = deserializeString()
                creationDateDescriptor.index -> builder.creationDate = deserializeString()
                // Enabled, HasCredential and IsArchived are read with deserializeBoolean, and each
                // is left unset on the builder when its key is absent.
                enabledDescriptor.index -> builder.enabled = deserializeBoolean()
                hasCredentialDescriptor.index -> builder.hasCredential = deserializeBoolean()
                idDescriptor.index -> builder.id = deserializeString()
                isArchivedDescriptor.index -> builder.isArchived = deserializeBoolean()
                lastModifiedByDescriptor.index -> builder.lastModifiedBy = deserializeString()
                lastModifiedDateDescriptor.index -> builder.lastModifiedDate = deserializeString()
                versionDescriptor.index -> builder.version = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs only after the whole object has been read, so it sees the final builder
    // state. That state includes repeated keys, where the last value wins.
    builder.correctErrors()
    return builder.build()
}
