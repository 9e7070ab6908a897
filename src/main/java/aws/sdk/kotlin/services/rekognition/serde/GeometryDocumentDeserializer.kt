/*
 * Reads a JSON object into a Geometry holding a "BoundingBox" nested object and a "Polygon" array
 * of points. The bounding box goes to its own deserializer. The polygon is read element by element
 * into a new list, and each point object is handed to the point deserializer. Unknown keys are
 * skipped, and the builder is built when the object ends.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.Geometry
import aws.sdk.kotlin.services.rekognition.model.Point
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeGeometry(deserializer: Deserializer): Geometry {
    val builder = Geometry.Builder()
    val boundingBoxDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("BoundingBox"))
    val polygonDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Polygon"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(boundingBoxDescriptor)
        field(polygonDescriptor)
    }
    deserializer.deserializeStruct(objDescriptor) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                boundingBoxDescriptor.index -> builder.boundingBox = deserializeBoundingBox(deserializer)
                polygonDescriptor.index -> builder.polygon = deserializer.deserializeList(polygonDescriptor) {
                    val points = ArrayList<Point>()
                    // nextHasValue separates real point objects from JSON nulls. For a point, the
                    // continue skips deserializeNull, so each element is consumed exactly once.
                    while (hasNextElement()) {
                        if (nextHasValue()) {
                            points.add(deserializePoint(deserializer))
                            continue
                        }
                        // null entries are consumed and left out of the list
                        deserializeNull()
                    }
                    // For example, [p1, null, p2] yields a two-point list, and an empty array
                    // yields an empty list rather than null.
                    points
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
