/*
 * Writes a StartSentimentDetectionJobRequest as a JSON object and returns its bytes. Each member
 * gets a descriptor giving its JSON key and kind, and the root descriptor groups all nine.
 * serializeStruct then writes the members in that order, leaving out null ones. Nested structures
 * and each tag are handed to their own document serializers. ClientRequestToken is the one member
 * written every time.
 */
@file:JvmName("StartSentimentDetectionJobOperationSerializerKt")

package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.StartSentimentDetectionJobRequest
import aws.smithy.kotlin.runtime.client.idempotencyTokenProvider
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Internal entry point that delegates to the private serializer, which holds the descriptors and
 * the write logic.
 */
internal fun serializeStartSentimentDetectionJobRequest(context: ExecutionContext, input: StartSentimentDetectionJobRequest): ByteArray =
    serializeOperationBody(context, input)

private fun serializeOperationBody(context: ExecutionContext, input: StartSentimentDetectionJobRequest): ByteArray {
    val serializer = JsonSerializer()
    val clientRequestTokenDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ClientRequestToken"))
    val dataAccessRoleArnDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DataAccessRoleArn"))
    val inputDataConfigDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("InputDataConfig"))
    val jobNameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("JobName"))
    val languageCodeDescriptor = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("LanguageCode"))
    val outputDataConfigDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("OutputDataConfig"))
    val tagsDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Tags"))
    val volumeKmsKeyIdDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("VolumeKmsKeyId"))
    val vpcConfigDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("VpcConfig"))
    val rootDescriptor = SdkObjectDescriptor.build {
        field(clientRequestTokenDescriptor)
        field(dataAccessRoleArnDescriptor)
        field(inputDataConfigDescriptor)
        field(jobNameDescriptor)
        field(languageCodeDescriptor)
        field(outputDataConfigDescriptor)
        field(tagsDescriptor)
        field(volumeKmsKeyIdDescriptor)
        field(vpcConfigDescriptor)
    }
    // A null member is omitted entirely rather than written as a JSON null, so the output has only
    // keys the caller set, plus the token.
    serializer.serializeStruct(rootDescriptor) {
        // a missing request token is filled with a freshly generated idempotency token
        field(
            clientRequestTokenDescriptor,
            input.clientRequestToken ?: context.idempotencyTokenProvider.generateToken(),
        )

        input.dataAccessRoleArn?.let { field(dataAccessRoleArnDescriptor, it) }

        input.inputDataConfig?.let { field(inputDataConfigDescriptor, it, ::serializeInputDataConfigDocument) }

        input.jobName?.let { field(jobNameDescriptor, it) }

        // The enum is written through its string value, not its Kotlin name.
        input.languageCode?.let { field(languageCodeDescriptor, it.value) }

        input.outputDataConfig?.let { field(outputDataConfigDescriptor, it, ::serializeOutputDataConfigDocument) }

        // A null tag list omits the Tags key, while a non-null empty list still writes Tags as an
        // empty array.
        if (input.tags != null) {
            listField(tagsDescriptor) {
                for (el in input.tags) {
                    // Each tag element is wrapped with serializeTagDocument, so it is written as a
                    // nested JSON object inside the array.
                    serializeSdkSerializable(asSdkSerializable(el, ::serializeTagDocument))
                }
            }
        }

        input.volumeKmsKeyId?.let { field(volumeKmsKeyIdDescriptor, it) }

        input.vpcConfig?.let { field(vpcConfigDescriptor, it, ::serializeVpcConfigDocument) }
    }
    // The bytes are taken only after serializeStruct returns, so the object is complete when it is
    // read.
    return serializer.toByteArray()
}
