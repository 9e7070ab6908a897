/*
 * Reads a JSON object into a Gender, taking "Confidence" as a float and "Value" as a string that
 * is turned into a GenderType. Fields can arrive in any order, unknown keys are skipped, and the
 * builder is built once the object closes.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.Gender
import aws.sdk.kotlin.services.rekognition.model.GenderType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeGenderDocument(deserializer: Deserializer): Gender {
    val builder = Gender.Builder()
    val confidenceDescriptor = SdkFieldDescriptor(SerialKind.Float, JsonSerialName("Confidence"))
    val valueDescriptor = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Value"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(confidenceDescriptor)
        field(valueDescriptor)
    }
    deserializer.deserializeStruct(objDescriptor) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                confidenceDescriptor.index -> builder.confidence = deserializeFloat()
                // The descriptor marks Value as an enum, but its wire form is a plain string, so
                // it is read with deserializeString and then mapped through GenderType.fromValue.
                valueDescriptor.index -> builder.value = GenderType.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
