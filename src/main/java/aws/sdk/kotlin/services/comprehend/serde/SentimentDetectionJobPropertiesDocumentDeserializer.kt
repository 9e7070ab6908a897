/*
 * Reads one JSON object describing a sentiment detection job into a
 * SentimentDetectionJobProperties value. Each of the thirteen members gets a field descriptor that
 * pairs a serial kind with its JSON key. The descriptors are gathered into an object descriptor
 * that drives deserializeStruct, and the loop maps each returned field index onto a builder
 * property. Nested objects are handed to their own deserializers, which read from the same
 * deserializer. The builder is finalized only after the whole object has been consumed.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.JobStatus
import aws.sdk.kotlin.services.comprehend.model.LanguageCode
import aws.sdk.kotlin.services.comprehend.model.SentimentDetectionJobProperties
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * A key that is absent from the input leaves its builder property untouched, so the built value
 * holds only what the JSON supplied.
 */
internal fun deserializeSentimentDetectionJobProperties(deserializer: Deserializer): SentimentDetectionJobProperties {
    val builder = SentimentDetectionJobProperties.Builder()
    val dataAccessRoleArnDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DataAccessRoleArn"))
    val endTimeDescriptor = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("EndTime"))
    val inputDataConfigDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("InputDataConfig"))
    val jobArnDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("JobArn"))
    val jobIdDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("JobId"))
    val jobNameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("JobName"))
    val jobStatusDescriptor = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("JobStatus"))
    val languageCodeDescriptor = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("LanguageCode"))
    val messageDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Message"))
    val outputDataConfigDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("OutputDataConfig"))
    val submitTimeDescriptor = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("SubmitTime"))
    val volumeKmsKeyIdDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("VolumeKmsKeyId"))
    val vpcConfigDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("VpcConfig"))
    // findNextFieldIndex reports a key as the index of the descriptor registered here, so each
    // descriptor matched in the loop below has to be registered in this block.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(dataAccessRoleArnDescriptor)
        field(endTimeDescriptor)
        field(inputDataConfigDescriptor)
        field(jobArnDescriptor)
        field(jobIdDescriptor)
        field(jobNameDescriptor)
        field(jobStatusDescriptor)
        field(languageCodeDescriptor)
        field(messageDescriptor)
        field(outputDataConfigDescriptor)
        field(submitTimeDescriptor)
        field(volumeKmsKeyIdDescriptor)
        field(vpcConfigDescriptor)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop ends when findNextFieldIndex returns null, which marks the end of the object. A
        // key with no descriptor takes the else branch and its value is skipped, so unknown
        // members do not stop parsing.
        loop@while(true) {
            when (findNextFieldIndex()) {
                dataAccessRoleArnDescriptor.index -> builder.dataAccessRoleArn = deserializeString()
                // Timestamps are read as epoch seconds, so a number such as 1700000000 is taken as
                // seconds, not milliseconds. SubmitTime is read the same way.
                endTimeDescriptor.index -> builder.endTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // The nested object is read from the same deserializer, which then continues with
                // the next key of this object.
                inputDataConfigDescriptor.index -> builder.inputDataConfig = deserializeInputDataConfig(deserializer)
                jobArnDescriptor.index -> builder.jobArn = deserializeString()
                jobIdDescriptor.index -> builder.jobId = deserializeString()
                jobNameDescriptor.index -> builder.jobName = deserializeString()
                // Enum members arrive as strings and are mapped through fromValue; LanguageCode is
                // handled the same way.
                jobStatusDescriptor.index -> builder.jobStatus = JobStatus.fromValue(deserializeString())
                languageCodeDescriptor.index -> builder.languageCode = LanguageCode.fromValue(deserializeString())
                messageDescriptor.index -> builder.message = deserializeString()
                outputDataConfigDescriptor.index -> builder.outputDataConfig = deserializeOutputDataConfig(deserializer)
                submitTimeDescriptor.index -> builder.submitTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                volumeKmsKeyIdDescriptor.index -> builder.volumeKmsKeyId = deserializeString()
                vpcConfigDescriptor.index -> builder.vpcConfig = deserializeVpcConfig(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // This runs once, after the whole object has been consumed and before build.
    builder.correctErrors()
    return builder.build()
}
