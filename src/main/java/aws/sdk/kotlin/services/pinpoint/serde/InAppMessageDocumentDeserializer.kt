/*
 * Reads an InAppMessage from a JSON object and fills an InAppMessage.Builder one member at a time.
 * deserializeStruct walks the object's members, and findNextFieldIndex matches each JSON name
 * against the registered descriptors. Content goes to a list reader, CustomConfig to a map reader,
 * and Layout to an enum parse. Unknown members are skipped, and a null index ends the loop. Each
 * Content element is read by deserializeInAppMessageContentDocument on the same deserializer, so
 * the read position moves through each nested object in order. Once the struct is read,
 * correctErrors runs on the builder before build.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.InAppMessage
import aws.sdk.kotlin.services.pinpoint.model.InAppMessageContent
import aws.sdk.kotlin.services.pinpoint.model.Layout
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeInAppMessageDocument(deserializer: Deserializer): InAppMessage {
    val builder = InAppMessage.Builder()
    val ContentDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Content"))
    val CustomConfigDescriptor = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("CustomConfig"))
    val LayoutDescriptor = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Layout"))
    val descriptor = SdkObjectDescriptor.build {
        field(ContentDescriptor)
        field(CustomConfigDescriptor)
        field(LayoutDescriptor)
    }
    deserializer.deserializeStruct(descriptor) {
        loop@while (true) {
            // If a member name appears twice, the later value replaces the earlier one in the
            // builder.
            when (findNextFieldIndex()) {
                ContentDescriptor.index -> builder.content =
                    deserializer.deserializeList(ContentDescriptor) {
                        val list = mutableListOf<InAppMessageContent>()
                        while (hasNextElement()) {
                            // null elements are consumed and dropped
                            if (nextHasValue()) {
                                list.add(deserializeInAppMessageContentDocument(deserializer))
                            } else {
                                deserializeNull()
                            }
                        }
                        list
                    }
                CustomConfigDescriptor.index -> builder.customConfig =
                    deserializer.deserializeMap(CustomConfigDescriptor) {
                        val map = mutableMapOf<String, String>()
                        while (hasNextEntry()) {
                            // The key is read first on every entry, so it is consumed even when
                            // its null value is dropped. A repeated key keeps its last value, so
                            // {"a":"1","a":"2"} yields a=2.
                            val key = key()
                            // entries with a null value are consumed and dropped
                            if (nextHasValue()) {
                                map[key] = deserializeString()
                            } else {
                                deserializeNull()
                            }
                        }
                        map
                    }
                LayoutDescriptor.index -> builder.layout = Layout.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
