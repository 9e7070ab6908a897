/*
 * Reads an EndpointUser object from a Deserializer, field by field, into its builder.
 * UserAttributes is rebuilt as a map of string lists: the code opens a map, then one list per
 * entry, on the shared deserializer. UserId comes straight from the struct reader. Keys not
 * registered on the object descriptor are skipped, and the loop ends when no field remains.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.EndpointUser
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeEndpointUserDocument(deserializer: Deserializer): EndpointUser {
    val builder = EndpointUser.Builder()
    val descriptor_0 = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("UserAttributes"))
    // element descriptor for the list values inside UserAttributes; not a struct field
    val descriptor_1 = SdkFieldDescriptor(SerialKind.List)
    val descriptor_2 = SdkFieldDescriptor(SerialKind.String, JsonSerialName("UserId"))
    val observer_0 = SdkObjectDescriptor.Builder()
    observer_0.field(descriptor_0)
    observer_0.field(descriptor_2)
    val resp_0 = deserializer.deserializeStruct(observer_0.build())
    loop@while (true) {
        when (resp_0.findNextFieldIndex()) {
            descriptor_0.index -> {
                // Example: {"role":["admin",null],"team":null} yields {"role":["admin"]}; null
                // list elements are consumed and skipped, and a null map value removes its key
                // from the result. An empty object yields an empty map, not null.
                var col_0 = mutableMapOf<String,List<String>>()
                val map_0 = deserializer.deserializeMap(descriptor_0)
                while (map_0.hasNextEntry()) {
                    val key_0 = map_0.key()
                    if (map_0.nextHasValue()) {
                        val list_0 = deserializer.deserializeList(descriptor_1)
                        var col_1 = mutableListOf<String>()
                        while (list_0.hasNextElement()) {
                            if (list_0.nextHasValue()) {
                                col_1.add(list_0.deserializeString())
                            } else {
                                list_0.deserializeNull()
                            }
                        }
                        col_0[key_0] = col_1
                    } else {
                        // null value: consume it and drop the entry
                        map_0.deserializeNull()
                    }
                }
                builder.userAttributes = col_0
            }
            descriptor_2.index -> builder.userId = resp_0.deserializeString()
            // no more fields in the object
            null -> break@loop
            else -> resp_0.skipValue()
        }
    }
    // Called only after the whole object has been consumed.
    builder.correctErrors()
    return builder.build()
}
