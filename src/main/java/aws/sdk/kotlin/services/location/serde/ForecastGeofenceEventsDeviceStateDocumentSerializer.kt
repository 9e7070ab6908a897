/*
 * Writes the device state used for geofence event forecasts as a JSON object holding the position
 * list and, when set, the speed.
 */
package aws.sdk.kotlin.services.location.serde

import aws.sdk.kotlin.services.location.model.ForecastGeofenceEventsDeviceState
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeForecastGeofenceEventsDeviceStateDocument(serializer: Serializer, input: ForecastGeofenceEventsDeviceState) {
    val POSITION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Position"))
    val SPEED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("Speed"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(POSITION_DESCRIPTOR)
        field(SPEED_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Position is always written, with each coordinate converted to Double, so an empty list
        // yields an empty array.
        listField(POSITION_DESCRIPTOR) {
            for (el in input.position) {
                serializeDouble(el.toDouble())
            }
        }
        // A null speed omits the Speed key instead of writing null.
        input.speed?.let { field(SPEED_DESCRIPTOR, it.toDouble()) }
    }
}
