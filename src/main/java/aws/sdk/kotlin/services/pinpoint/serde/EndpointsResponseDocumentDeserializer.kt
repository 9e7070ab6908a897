/*
 * Reads an EndpointsResponse whose only known field, Item, is a list of endpoint objects. Each
 * non-null list element is parsed by deserializeEndpointResponse on the same deserializer, so that
 * element's object is consumed in place before the list reader moves on. Other keys are skipped.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.EndpointResponse
import aws.sdk.kotlin.services.pinpoint.model.EndpointsResponse
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeEndpointsResponse(deserializer: Deserializer): EndpointsResponse {
    val builder = EndpointsResponse.Builder()
    val descriptor_0 = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Item"))
    val observer_0 = SdkObjectDescriptor.Builder()
    observer_0.field(descriptor_0)
    val resp_0 = deserializer.deserializeStruct(observer_0.build())
    loop@while (true) {
        when (resp_0.findNextFieldIndex()) {
            descriptor_0.index -> {
                // Example: Item [obj1, null, obj2] yields two EndpointResponse values in input
                // order, and an empty list yields an empty list.
                var col_0 = mutableListOf<EndpointResponse>()
                val list_0 = deserializer.deserializeList(descriptor_0)
                while (list_0.hasNextElement()) {
                    if (list_0.nextHasValue()) {
                        col_0.add(deserializeEndpointResponse(deserializer))
                    } else {
                        // null element: consume it and drop it
                        list_0.deserializeNull()
                    }
                }
                builder.item = col_0
            }
            // no more fields in the object
            null -> break@loop
            else -> resp_0.skipValue()
        }
    }
    // Runs once the end of the object is reached.
    builder.correctErrors()
    return builder.build()
}
