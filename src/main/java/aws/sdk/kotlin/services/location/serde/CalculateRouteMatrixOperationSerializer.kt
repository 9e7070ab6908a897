/*
 * Builds the JSON request body for the route matrix calculation. One descriptor per top-level
 * field is registered in an object descriptor, and then a single struct is written from the
 * request, leaving out unset optional values. Both position lists are always written, each as an
 * array of inner coordinate arrays. Nested option structs are handed to their own document
 * serializers, and the finished buffer is returned as bytes.
 */
package aws.sdk.kotlin.services.location.serde

import aws.sdk.kotlin.services.location.model.CalculateRouteMatrixRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeList
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Forwards to the body writer and returns its bytes as they are.
 */
internal fun serializeCalculateRouteMatrixOperation(context: ExecutionContext, input: CalculateRouteMatrixRequest): ByteArray = serializeCalculateRouteMatrixOperationBody(context, input)

private fun serializeCalculateRouteMatrixOperationBody(context: ExecutionContext, input: CalculateRouteMatrixRequest): ByteArray {
    val serializer = JsonSerializer()
    val CarModeOptionsDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("CarModeOptions"))
    val DepartNowDescriptor = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("DepartNow"))
    // The outer descriptor carries the JSON key, while the inner list descriptors carry no name
    // because the nested arrays are written as bare values inside it.
    val DeparturePositionsDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("DeparturePositions"))
    // Descriptor of each nested position list
    val DeparturePositionDescriptor = SdkFieldDescriptor(SerialKind.List)
    val DepartureTimeDescriptor = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("DepartureTime"))
    val DestinationPositionsDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("DestinationPositions"))
    val DestinationPositionDescriptor = SdkFieldDescriptor(SerialKind.List)
    val DistanceUnitDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DistanceUnit"))
    val TravelModeDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TravelMode"))
    val TruckModeOptionsDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("TruckModeOptions"))
    // The struct writer learns the object's members from this descriptor, and the order of the
    // field() calls gives each descriptor its index.
    val ObjDescriptor = SdkObjectDescriptor.build {
        field(CarModeOptionsDescriptor)
        field(DepartNowDescriptor)
        field(DeparturePositionsDescriptor)
        field(DepartureTimeDescriptor)
        field(DestinationPositionsDescriptor)
        field(DistanceUnitDescriptor)
        field(TravelModeDescriptor)
        field(TruckModeOptionsDescriptor)
    }

    serializer.serializeStruct(ObjDescriptor) {
        // Null optional members are skipped through ?.let, so an unset CarModeOptions produces no
        // key at all rather than a JSON null.
        input.carModeOptions?.let { field(CarModeOptionsDescriptor, it, ::serializeCalculateRouteCarModeOptionsDocument) }
        input.departNow?.let { field(DepartNowDescriptor, it) }
        // There is no null check here, so the key always appears, and an empty list yields
        // "DeparturePositions":[].
        listField(DeparturePositionsDescriptor) {
            for (entry in input.departurePositions) {
                // Each entry becomes its own inner array, so [[-123.1, 49.2], [-122.9, 49.3]] is
                // written as an outer array holding two two-element arrays.
                serializer.serializeList(DeparturePositionDescriptor) {
                    for (element in entry) {
                        serializeDouble(element.toDouble())
                    }
                }
            }
        }
        // Timestamps are written as ISO 8601 strings, not as epoch numbers.
        input.departureTime?.let { field(DepartureTimeDescriptor, it, TimestampFormat.ISO_8601) }
        listField(DestinationPositionsDescriptor) {
            for (entry in input.destinationPositions) {
                serializer.serializeList(DestinationPositionDescriptor) {
                    for (element in entry) {
                        serializeDouble(element.toDouble())
                    }
                }
            }
        }
        // Enum-typed fields are written through their value string rather than the Kotlin enum
        // name.
        input.distanceUnit?.let { field(DistanceUnitDescriptor, it.value) }
        input.travelMode?.let { field(TravelModeDescriptor, it.value) }
        input.truckModeOptions?.let { field(TruckModeOptionsDescriptor, it, ::serializeCalculateRouteTruckModeOptionsDocument) }
    }
    // The bytes are taken only after serializeStruct has returned and the object is closed.
    return serializer.toByteArray()
}
