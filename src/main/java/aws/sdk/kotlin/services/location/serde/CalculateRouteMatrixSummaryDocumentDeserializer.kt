/*
 * Reads the matrix summary object from a JSON deserializer into a builder. The loop asks for the
 * next field index, fills the matching builder property, skips anything it does not recognise and
 * stops when the object ends. The builder is corrected and built once the struct is fully
 * consumed.
 */
package aws.sdk.kotlin.services.location.serde

import aws.sdk.kotlin.services.location.model.CalculateRouteMatrixSummary
import aws.sdk.kotlin.services.location.model.DistanceUnit
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeCalculateRouteMatrixSummaryDocument(deserializer: Deserializer): CalculateRouteMatrixSummary {
    val builder = CalculateRouteMatrixSummary.Builder()
    val DataSourceDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DataSource"))
    val DistanceUnitDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DistanceUnit"))
    val ErrorCountDescriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("ErrorCount"))
    val RouteCountDescriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("RouteCount"))
    val CalculateRouteMatrixSummaryDescriptor = SdkObjectDescriptor.build {
        field(DataSourceDescriptor)
        field(DistanceUnitDescriptor)
        field(ErrorCountDescriptor)
        field(RouteCountDescriptor)
    }
    deserializer.deserializeStruct(CalculateRouteMatrixSummaryDescriptor) {
        while (true) {
            // findNextFieldIndex matches each JSON key against the serial names registered above.
            // A key not registered there falls through to skipValue, and null means the object is
            // finished.
            when (findNextFieldIndex()) {
                DataSourceDescriptor.index -> builder.dataSource = deserializeString()
                // The raw string is turned into a DistanceUnit through fromValue before it is
                // stored.
                DistanceUnitDescriptor.index -> builder.distanceUnit = DistanceUnit.fromValue(deserializeString())
                ErrorCountDescriptor.index -> builder.errorCount = deserializeInt()
                RouteCountDescriptor.index -> builder.routeCount = deserializeInt()
                null -> break
                else -> skipValue()
            }
        }
    }
    // This runs after the loop, so the correction sees every field that was read.
    builder.correctErrors()
    return builder.build()
}
