/*
 * Reads an AdmChannelResponse from one JSON object. Each known key has a field descriptor
 * registered in an object descriptor. A loop matches each incoming key to its descriptor and
 * stores the string, boolean or integer value on a builder. Keys may arrive in any order, unknown
 * keys are skipped, and the builder is completed only after the object ends.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.AdmChannelResponse
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

fun deserializeAdmChannelResponseDocument(deserializer: Deserializer): AdmChannelResponse {
    // Properties whose keys are absent from the JSON are never assigned on this builder.
    var builder: AdmChannelResponse.Builder = AdmChannelResponse.Builder()
    val applicationIdDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ApplicationId"))
    val creationDateDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CreationDate"))
    val enabledDescriptor = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("Enabled"))
    val hasCredentialDescriptor = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("HasCredential"))
    val idDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Id"))
    val isArchivedDescriptor = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("IsArchived"))
    val lastModifiedByDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LastModifiedBy"))
    val lastModifiedDateDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LastModifiedDate"))
    val platformDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Platform"))
    val versionDescriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("Version"))
    val objBuilder = SdkObjectDescriptor.Builder()
    objBuilder.field(applicationIdDescriptor)
    objBuilder.field(creationDateDescriptor)
    objBuilder.field(enabledDescriptor)
    objBuilder.field(hasCredentialDescriptor)
    objBuilder.field(idDescriptor)
    objBuilder.field(isArchivedDescriptor)
    objBuilder.field(lastModifiedByDescriptor)
    objBuilder.field(lastModifiedDateDescriptor)
    objBuilder.field(platformDescriptor)
    objBuilder.field(versionDescriptor)
    // The when branches compare against the index values these registered descriptors carry, so a
    // new field needs both a descriptor registered here and a matching branch.
    val objDescriptor = objBuilder.build()
    deserializer.deserializeStruct(objDescriptor) {
        loop@while (true) {
            // A repeated key is read again and its last value is the one kept on the builder.
            when (findNextFieldIndex()) {
                applicationIdDescriptor.index -> builder.applicationId = deserializeString()
                creationDateDescriptor.index -> builder.creationDate = deserializeString()
                enabledDescriptor.index -> builder.enabled = deserializeBoolean()
                hasCredentialDescriptor.index -> builder.hasCredential = deserializeBoolean()
                idDescriptor.index -> builder.id = deserializeString()
                isArchivedDescriptor.index -> builder.isArchived = deserializeBoolean()
                lastModifiedByDescriptor.index -> builder.lastModifiedBy = deserializeString()
                lastModifiedDateDescriptor.index -> builder.lastModifiedDate = deserializeString()
                platformDescriptor.index -> builder.platform = deserializeString()
                versionDescriptor.index -> builder.version = deserializeInt()
                // null ends the loop at the close of the object; the else branch consumes the full
                // value of any unrecognized key so reading resumes at the next key.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Runs after every field has been read, and before build produces the result.
    builder.correctErrors()
    return builder.build()
}
