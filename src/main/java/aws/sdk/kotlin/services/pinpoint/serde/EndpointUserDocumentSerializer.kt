/*
 * Writes an EndpointUser as an object through a Serializer, using the same keys that
 * deserializeEndpointUserDocument reads. UserAttributes goes out as a map whose values are string
 * lists, each list described by descriptor_1, and null properties are omitted. endStruct closes
 * the object after both fields.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.EndpointUser
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeEndpointUserDocument(serializer: Serializer, input: EndpointUser) {
    val descriptor_0 = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("UserAttributes"))
    // descriptor for the list values inside UserAttributes; not a struct field
    val descriptor_1 = SdkFieldDescriptor(SerialKind.List)
    val descriptor_2 = SdkFieldDescriptor(SerialKind.String, JsonSerialName("UserId"))
    val observer_0 = SdkObjectDescriptor.Builder()
    observer_0.field(descriptor_0)
    observer_0.field(descriptor_2)
    val resp_0 = serializer.beginStruct(observer_0.build())
    input.userAttributes?.let{resp_0.mapField(descriptor_0) {
        for (el in it) {
            listEntry(el.key, descriptor_1) {
                // The inner el shadows the outer entry, but el.value still refers to the outer
                // entry's list, so each string of that list is written in order.
                for (el in el.value) {
                    serializeString(el)
                }
            }
        }
    }}
    input.userId?.let{resp_0.field(descriptor_2, it)}
    resp_0.endStruct()
}
