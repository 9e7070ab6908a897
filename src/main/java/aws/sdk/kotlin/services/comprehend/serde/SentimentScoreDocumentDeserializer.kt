/*
 * Reads a JSON object holding four float scores (Mixed, Negative, Neutral and Positive) into a
 * SentimentScore through a builder. Each recognized key is routed by its field index to the
 * matching builder property, and unrecognized keys are skipped. The loop ends when no fields
 * remain, after which the builder is finalized and built.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.SentimentScore
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal fun deserializeSentimentScoreDocument(deserializer: Deserializer): SentimentScore {
    val builder = SentimentScore.Builder()
    val mixedDescriptor = SdkFieldDescriptor(SerialKind.Float, JsonSerialName("Mixed"))
    val negativeDescriptor = SdkFieldDescriptor(SerialKind.Float, JsonSerialName("Negative"))
    val neutralDescriptor = SdkFieldDescriptor(SerialKind.Float, JsonSerialName("Neutral"))
    val positiveDescriptor = SdkFieldDescriptor(SerialKind.Float, JsonSerialName("Positive"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(mixedDescriptor)
        field(negativeDescriptor)
        field(neutralDescriptor)
        field(positiveDescriptor)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                // Each score is passed through toFloat before it is stored on the builder.
                mixedDescriptor.index -> builder.mixed = deserializeFloat().toFloat()
                negativeDescriptor.index -> builder.negative = deserializeFloat().toFloat()
                neutralDescriptor.index -> builder.neutral = deserializeFloat().toFloat()
                positiveDescriptor.index -> builder.positive = deserializeFloat().toFloat()
                // A null index means the object has no more fields.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
