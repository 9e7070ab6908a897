/*
 * Reads one AnomalyDetector object from a deserializer positioned at it. Ten field descriptors are
 * registered on an object descriptor. A loop asks for the next field's index and stores the
 * matching value on a builder; it skips unknown keys and stops when no field remains. The
 * logGroupArnList elements are read from the same deserializer, and the builder is finished with
 * correctErrors and build.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.AnomalyDetector
import aws.sdk.kotlin.services.cloudwatchlogs.model.AnomalyDetectorStatus
import aws.sdk.kotlin.services.cloudwatchlogs.model.EvaluationFrequency
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeAnomalyDetector(deserializer: Deserializer): AnomalyDetector {
    val builder = AnomalyDetector.Builder()
    val anomalyDetectorArnDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("anomalyDetectorArn"))
    val anomalyDetectorStatusDescriptor = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("anomalyDetectorStatus"))
    // The three time fields, anomalyVisibilityTime, creationTimeStamp and lastModifiedTimeStamp,
    // are Long-kind and are read as plain numbers rather than date strings.
    val anomalyVisibilityTimeDescriptor = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("anomalyVisibilityTime"))
    val creationTimeStampDescriptor = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("creationTimeStamp"))
    val detectorNameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("detectorName"))
    val evaluationFrequencyDescriptor = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("evaluationFrequency"))
    val filterPatternDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("filterPattern"))
    val kmsKeyIdDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("kmsKeyId"))
    val lastModifiedTimeStampDescriptor = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("lastModifiedTimeStamp"))
    val logGroupArnListDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("logGroupArnList"))
    val OBJ_DESCRIPTOR_9 = SdkObjectDescriptor.build {
        field(anomalyDetectorArnDescriptor)
        field(anomalyDetectorStatusDescriptor)
        field(anomalyVisibilityTimeDescriptor)
        field(creationTimeStampDescriptor)
        field(detectorNameDescriptor)
        field(evaluationFrequencyDescriptor)
        field(filterPatternDescriptor)
        field(kmsKeyIdDescriptor)
        field(lastModifiedTimeStampDescriptor)
        field(logGroupArnListDescriptor)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR_9).apply {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                anomalyDetectorArnDescriptor.index -> builder.anomalyDetectorArn = deserializeString()
                // Enum fields come in as strings and are converted with fromValue, which is why
                // anomalyDetectorStatus and evaluationFrequency use deserializeString.
                anomalyDetectorStatusDescriptor.index -> builder.anomalyDetectorStatus = AnomalyDetectorStatus.fromValue(deserializeString())
                anomalyVisibilityTimeDescriptor.index -> builder.anomalyVisibilityTime = deserializeLong()
                creationTimeStampDescriptor.index -> builder.creationTimeStamp = deserializeLong()
                detectorNameDescriptor.index -> builder.detectorName = deserializeString()
                evaluationFrequencyDescriptor.index -> builder.evaluationFrequency = EvaluationFrequency.fromValue(deserializeString())
                filterPatternDescriptor.index -> builder.filterPattern = deserializeString()
                kmsKeyIdDescriptor.index -> builder.kmsKeyId = deserializeString()
                lastModifiedTimeStampDescriptor.index -> builder.lastModifiedTimeStamp = deserializeLong()
                // logGroupArnList is rebuilt from scratch on each occurrence, so a repeated key
                // keeps only the last array.
                logGroupArnListDescriptor.index -> builder.logGroupArnList = deserializer.deserializeList(logGroupArnListDescriptor).run {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        // nextHasValue separates real strings from JSON nulls; a null is consumed
                        // with deserializeNull and dropped, so ["arn-a", null, "arn-b"] gives a
                        // two-element list.
                        if (nextHasValue()) {
                            val el0 = deserializeString()
                            col0.add(el0)
                        } else {
                            deserializeNull()
                        }
                    }
                    col0
                }
                // A null index ends the loop; keys matching none of the ten descriptors go to
                // skipValue, and fields missing from the input leave their builder property unset.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
