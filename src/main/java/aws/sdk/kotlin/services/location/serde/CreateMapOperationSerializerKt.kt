/*
 * Turns a CreateMapRequest into the JSON request body bytes. Four field descriptors are registered
 * in one object descriptor, and serializeStruct then uses them to write each present field under
 * its JSON name. The configuration object is handed to serializeMapConfigurationDocument, and the
 * finished buffer is returned as bytes.
 */
package aws.sdk.kotlin.services.location.serde

import aws.sdk.kotlin.services.location.model.CreateMapRequest
import aws.smithy.kotlin.runtime.InternalApi
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

@OptIn(InternalApi::class)
internal fun serializeCreateMapOperationBody(context: ExecutionContext, input: CreateMapRequest): ByteArray {
    val serializer = JsonSerializer()
    val configurationDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Configuration"))
    val descriptionDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    val mapNameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("MapName"))
    val tagsDescriptor = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("Tags"))
    val descriptor = SdkObjectDescriptor.build {
        field(configurationDescriptor)
        field(descriptionDescriptor)
        field(mapNameDescriptor)
        field(tagsDescriptor)
    }

    serializer.serializeStruct(descriptor) {
        // Configuration, Description and Tags are optional. When one is null its key is left out
        // of the JSON entirely rather than written as null.
        input.configuration?.let {
            field(configurationDescriptor, it, ::serializeMapConfigurationDocument)
        }
        input.description?.let { field(descriptionDescriptor, it) }
        // MapName is written with no null check.
        field(mapNameDescriptor, input.mapName)
        input.tags?.let {
            // A non-null but empty tags map still writes the key with an empty object, "Tags":{}.
            mapField(tagsDescriptor) {
                for ((key, value) in it) {
                    entry(key, value)
                }
            }
        }
    }

    return serializer.toByteArray()
}
