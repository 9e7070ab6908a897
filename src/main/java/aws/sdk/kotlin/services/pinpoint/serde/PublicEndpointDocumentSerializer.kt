/*
 * Writes a PublicEndpoint as a structured document through the given Serializer. Field descriptors
 * pair each property with its JSON name and kind, and they are gathered into one object
 * descriptor. Each non-null property is then written in turn. The nested Demographic, Location and
 * User structs are handed to their own serialize functions under their field names.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.PublicEndpoint
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializePublicEndpointDocument(serializer: Serializer, input: PublicEndpoint) {
    // Descriptors are rebuilt on every call. Each one binds a serialized name such as Address to a
    // kind, which tells the serializer how to write the value.
    val addressDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Address"))
    val attributesDescriptor = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("Attributes"))
    // describes the list stored under each key of Attributes
    val attributesValueDescriptor = SdkFieldDescriptor(SerialKind.List)
    val channelTypeDescriptor = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("ChannelType"))
    val demographicDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Demographic"))
    val effectiveDateDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("EffectiveDate"))
    val endpointStatusDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("EndpointStatus"))
    val locationDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Location"))
    val metricsDescriptor = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("Metrics"))
    val optOutDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("OptOut"))
    val requestIdDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RequestId"))
    val userDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("User"))
    // Registers all eleven field descriptors in the object descriptor that serializeStruct uses
    // for the enclosing struct.
    val objDescriptor = SdkObjectDescriptor.build {
        field(addressDescriptor)
        field(attributesDescriptor)
        field(channelTypeDescriptor)
        field(demographicDescriptor)
        field(effectiveDateDescriptor)
        field(endpointStatusDescriptor)
        field(locationDescriptor)
        field(metricsDescriptor)
        field(optOutDescriptor)
        field(requestIdDescriptor)
        field(userDescriptor)
    }
    serializer.serializeStruct(objDescriptor) {
        // Each property is wrapped in ?.let, so a null property produces no entry at all rather
        // than an explicit null.
        input.address?.let { field(addressDescriptor, it) }
        // Attributes maps string keys to lists of strings. Each key opens a list entry using the
        // unnamed list descriptor, and each element is written as a string. An empty list still
        // writes its key, with no elements.
        input.attributes?.let { mapField(attributesDescriptor) {
            for ((key, value) in it) {
                listEntry(key, attributesValueDescriptor) {
                for (el0 in value) {
                        serializeString(el0)
                    }
                }
            }
        } }
        // The enum is written through its value string, not as the enum object itself.
        input.channelType?.let { field(channelTypeDescriptor, it.value) }
        // The nested struct is written by passing a function reference that serializes it under
        // this field.
        input.demographic?.let { field(demographicDescriptor, it, ::serializeEndpointDemographicDocument) }
        input.effectiveDate?.let { field(effectiveDateDescriptor, it) }
        input.endpointStatus?.let { field(endpointStatusDescriptor, it) }
        input.location?.let { field(locationDescriptor, it, ::serializeEndpointLocationDocument) }
        input.metrics?.let { mapField(metricsDescriptor) {
            for ((key, value) in it) {
                entry(key, value.toDouble())
            }
        } }
        input.optOut?.let { field(optOutDescriptor, it) }
        input.requestId?.let { field(requestIdDescriptor, it) }
        input.user?.let { field(userDescriptor, it, ::serializeEndpointUserDocument) }
    }
}
