/*
 * Writes a DeviceState as one JSON object whose keys come from the field descriptors built on each
 * call. The descriptors are registered in an object descriptor, and then the struct is emitted.
 * Device ID, sample time and position are always written. Accuracy, IPv4 address, Wi-Fi access
 * points and cell signals follow only when they are non-null. Nested values are handed to their
 * own document serializers.
 */
package aws.sdk.kotlin.services.location.serde

import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat
import aws.sdk.kotlin.services.location.model.DeviceState

internal fun serializeDeviceStateDocument(serializer: Serializer, input: DeviceState) {
    // Each descriptor's JsonSerialName is the key written into the JSON object. The descriptors
    // are local values, so they are rebuilt on every call.
    val ACCURACY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Accuracy"))
    val CELLSIGNALS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("CellSignals"))
    val DEVICEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DeviceId"))
    val IPV4ADDRESS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Ipv4Address"))
    val POSITION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Position"))
    val SAMPLETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("SampleTime"))
    val WIFIACCESSPOINTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("WiFiAccessPoints"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACCURACY_DESCRIPTOR)
        field(CELLSIGNALS_DESCRIPTOR)
        field(DEVICEID_DESCRIPTOR)
        field(IPV4ADDRESS_DESCRIPTOR)
        field(POSITION_DESCRIPTOR)
        field(SAMPLETIME_DESCRIPTOR)
        field(WIFIACCESSPOINTS_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(DEVICEID_DESCRIPTOR, input.deviceId)
        // The sample time is written as an ISO 8601 string.
        field(SAMPLETIME_DESCRIPTOR, input.sampleTime, TimestampFormat.ISO_8601)
        // Each coordinate is widened to Double, and an empty position list still produces an empty
        // JSON array.
        listField(POSITION_DESCRIPTOR) {
            for (el in input.position) {
                serializeDouble(el.toDouble())
            }
        }
        input.accuracy?.let { field(ACCURACY_DESCRIPTOR, it, ::serializePositionalAccuracyDocument) }
        input.ipv4Address?.let { field(IPV4ADDRESS_DESCRIPTOR, it) }
        // Each access point is wrapped with its own serializer so it becomes a nested object
        // inside the array. A null list omits the key entirely, while an empty list writes an
        // empty array.
        input.wiFiAccessPoints?.let { listField(WIFIACCESSPOINTS_DESCRIPTOR) {
            for (el in it) {
                serializeSdkSerializable(asSdkSerializable(el, ::serializeWiFiAccessPointDocument))
            }
        } }
        input.cellSignals?.let { field(CELLSIGNALS_DESCRIPTOR, it, ::serializeCellSignalsDocument) }
    }
}
