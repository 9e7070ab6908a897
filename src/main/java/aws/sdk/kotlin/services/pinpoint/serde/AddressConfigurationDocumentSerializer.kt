/*
 * Writes an AddressConfiguration as one JSON object and emits only the properties that are
 * non-null. Plain strings go out as fields and the channel type as its value string. Context is
 * written as a string map, and Substitutions as a map whose every value is a JSON array of
 * strings.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.AddressConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeAddressConfigurationDocument(serializer: Serializer, input: AddressConfiguration) {
    val bodyOverrideDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("BodyOverride"))
    val channelTypeDescriptor = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("ChannelType"))
    val contextDescriptor = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("Context"))
    val rawContentDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RawContent"))
    val substitutionsDescriptor = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("Substitutions"))
    // Has no JSON name and is not registered with the object descriptor, because it describes only
    // the array value under each Substitutions key.
    val substitutionsNested0Descriptor = SdkFieldDescriptor(SerialKind.List)
    val titleOverrideDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TitleOverride"))
    val objBuilder = SdkObjectDescriptor.Builder()
    objBuilder.field(bodyOverrideDescriptor)
    objBuilder.field(channelTypeDescriptor)
    objBuilder.field(contextDescriptor)
    objBuilder.field(rawContentDescriptor)
    objBuilder.field(substitutionsDescriptor)
    objBuilder.field(titleOverrideDescriptor)
    val objDescriptor = objBuilder.build()
    serializer.serializeStruct(objDescriptor) {
        input.bodyOverride?.let{field(bodyOverrideDescriptor, it)}
        // The enum is written through its value property rather than its Kotlin name.
        input.channelType?.let{field(channelTypeDescriptor, it.value)}
        input.context?.let {
            mapField(contextDescriptor) {
                // Entries are written in the map's own iteration order.
                for ((key1, value1) in it) {
                    entry(key1, value1)
                }
            }

        }
        input.rawContent?.let{field(rawContentDescriptor, it)}
        input.substitutions?.let {
            mapField(substitutionsDescriptor) {
                
                for ((key1, value1) in it) {
                    // listEntry runs for every key, including one whose list is empty, and that
                    // key's strings are written in list order.
                    listEntry(key1, substitutionsNested0Descriptor) {
                        for (el1 in value1) {
                            serializeString(el1)
                        }
                    }
                }
                
            }

        }
        input.titleOverride?.let{field(titleOverrideDescriptor, it)}
    }
}
