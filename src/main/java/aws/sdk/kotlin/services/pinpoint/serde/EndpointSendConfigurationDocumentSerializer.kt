/*
 * Writes an EndpointSendConfiguration as an object through a Serializer. Each non-null property is
 * written under its key, and null properties are left out entirely rather than written as null.
 * Context is written as a string map, and Substitutions as a map whose values are string lists,
 * with descriptor_4 describing each inner list. The struct is opened with beginStruct and must be
 * closed with endStruct after every field.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.EndpointSendConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeEndpointSendConfigurationDocument(serializer: Serializer, input: EndpointSendConfiguration) {
    val descriptor_0 = SdkFieldDescriptor(SerialKind.String, JsonSerialName("BodyOverride"))
    val descriptor_1 = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("Context"))
    val descriptor_2 = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RawContent"))
    val descriptor_3 = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("Substitutions"))
    // descriptor for the list values inside Substitutions; not a struct field
    val descriptor_4 = SdkFieldDescriptor(SerialKind.List)
    val descriptor_5 = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TitleOverride"))
    val observer_0 = SdkObjectDescriptor.Builder()
    observer_0.field(descriptor_0)
    observer_0.field(descriptor_1)
    observer_0.field(descriptor_2)
    observer_0.field(descriptor_3)
    observer_0.field(descriptor_5)
    val resp_0 = serializer.beginStruct(observer_0.build())
    input.bodyOverride?.let{resp_0.field(descriptor_0, it)}
    // Entries are written in the map's own iteration order.
    input.context?.let{resp_0.mapField(descriptor_1) {
        for (el in it) {
            entry(el.key, el.value)
        }
    }}
    input.rawContent?.let{resp_0.field(descriptor_2, it)}
    input.substitutions?.let{resp_0.mapField(descriptor_3) {
        for (el in it) {
            listEntry(el.key, descriptor_4) {
                // The inner el shadows the outer one, but el.value is evaluated before the
                // shadowing, so it is the outer entry's string list. Example: {"k":["a","b"]}
                // writes key k with the list ["a","b"].
                for (el in el.value) {
                    serializeString(el)
                }
            }
        }
    }}
    input.titleOverride?.let{resp_0.field(descriptor_5, it)}
    resp_0.endStruct()
}
