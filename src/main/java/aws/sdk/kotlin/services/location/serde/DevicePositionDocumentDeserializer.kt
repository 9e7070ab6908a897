/*
 * Reads one device-position JSON object into a DevicePosition, routing each known key to the
 * builder and skipping unknown ones. The nested Accuracy object is handed to
 * deserializePositionalAccuracyDocument on the same deserializer. Position becomes a list of
 * doubles and PositionProperties a string-to-string map. The builder passes through correctErrors
 * before build.
 */
package aws.sdk.kotlin.services.location.serde

import aws.sdk.kotlin.services.location.model.DevicePosition
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

fun deserializeDevicePositionDocument(deserializer: Deserializer): DevicePosition {
    val builder = DevicePosition.Builder()
    val ACCURACY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Accuracy"))
    val DEVICE_ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DeviceId"))
    val POSITION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Position"))
    val POSITION_PROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("PositionProperties"))
    val RECEIVED_TIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("ReceivedTime"))
    val SAMPLE_TIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("SampleTime"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACCURACY_DESCRIPTOR)
        field(DEVICE_ID_DESCRIPTOR)
        field(POSITION_DESCRIPTOR)
        field(POSITION_PROPERTIES_DESCRIPTOR)
        field(RECEIVED_TIME_DESCRIPTOR)
        field(SAMPLE_TIME_DESCRIPTOR)
    }
    // The loop ends when findNextFieldIndex returns null at the end of the object. Keys that match
    // no descriptor are skipped with skipValue.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The nested reader consumes the Accuracy object from the shared deserializer, and
                // this loop then continues with the next key.
                ACCURACY_DESCRIPTOR.index -> builder.accuracy = deserializePositionalAccuracyDocument(deserializer)
                DEVICE_ID_DESCRIPTOR.index -> builder.deviceId = deserializeString()
                // Position is read as a JSON array of numbers in order, so [-123.1, 49.2] yields a
                // two-element list with -123.1 first.
                POSITION_DESCRIPTOR.index -> builder.position = deserializer.deserializeList(POSITION_DESCRIPTOR) {
                    val list = mutableListOf<Double>()
                    while (hasNextElement()) {
                        // null elements are consumed and left out of the list
                        val element = if (nextHasValue()) { deserializeDouble() } else { deserializeNull(); continue }
                        list.add(element)
                    }
                    list
                }
                // A repeated key in PositionProperties keeps its last value, because each entry is
                // assigned with map[entryKey].
                POSITION_PROPERTIES_DESCRIPTOR.index -> builder.positionProperties = deserializer.deserializeMap(POSITION_PROPERTIES_DESCRIPTOR) {
                    val map = mutableMapOf<String, String>()
                    while (hasNextEntry()) {
                        val entryKey = key()
                        // null entries are consumed and left out of the map
                        val entryValue = if (nextHasValue()) { deserializeString() } else { deserializeNull(); continue }
                        map[entryKey] = entryValue
                    }
                    map
                }
                // ReceivedTime and SampleTime are both parsed as ISO-8601 text.
                RECEIVED_TIME_DESCRIPTOR.index -> builder.receivedTime = deserializeInstant(TimestampFormat.ISO_8601)
                SAMPLE_TIME_DESCRIPTOR.index -> builder.sampleTime = deserializeInstant(TimestampFormat.ISO_8601)
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // The builder that correctErrors returns is the one that gets built.
    return builder.correctErrors().build()
}
