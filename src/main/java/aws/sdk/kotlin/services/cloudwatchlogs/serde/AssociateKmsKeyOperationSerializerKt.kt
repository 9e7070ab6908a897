/*
 * Writes an AssociateKmsKeyRequest as a JSON object with up to three string fields: kmsKeyId,
 * logGroupName and resourceIdentifier. serializeOperationBody is the entry that the operation
 * serializer calls, and it simply delegates to the private function.
 */
@file:JvmName("AssociateKmsKeyOperationSerializerKt")

package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.AssociateKmsKeyRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Overloaded by input type alongside the other operations' serializeOperationBody functions in
 * this package.
 */
internal fun serializeOperationBody(context: ExecutionContext, input: AssociateKmsKeyRequest): ByteArray = serializeAssociateKmsKeyRequest(context, input)

private fun serializeAssociateKmsKeyRequest(context: ExecutionContext, input: AssociateKmsKeyRequest): ByteArray {
    val serializer = JsonSerializer()
    val ASSOCIATE_KMS_KEY_REQUEST_KMS_KEY_ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("kmsKeyId"))
    val ASSOCIATE_KMS_KEY_REQUEST_LOG_GROUP_NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("logGroupName"))
    val ASSOCIATE_KMS_KEY_REQUEST_RESOURCE_IDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("resourceIdentifier"))
    val OBJ_DESCRIPTOR_0 = SdkObjectDescriptor.build {
        field(ASSOCIATE_KMS_KEY_REQUEST_KMS_KEY_ID_DESCRIPTOR)
        field(ASSOCIATE_KMS_KEY_REQUEST_LOG_GROUP_NAME_DESCRIPTOR)
        field(ASSOCIATE_KMS_KEY_REQUEST_RESOURCE_IDENTIFIER_DESCRIPTOR)
    }

    // Only non-null properties are written. A request with just logGroupName set yields an object
    // holding that single key, and a request with all three null yields an empty object.
    serializer.serializeStruct(OBJ_DESCRIPTOR_0) {
        if (input.kmsKeyId != null) { field(ASSOCIATE_KMS_KEY_REQUEST_KMS_KEY_ID_DESCRIPTOR, input.kmsKeyId) }
        if (input.logGroupName != null) { field(ASSOCIATE_KMS_KEY_REQUEST_LOG_GROUP_NAME_DESCRIPTOR, input.logGroupName) }
        if (input.resourceIdentifier != null) { field(ASSOCIATE_KMS_KEY_REQUEST_RESOURCE_IDENTIFIER_DESCRIPTOR, input.resourceIdentifier) }
    }
    // toByteArray is called after serializeStruct returns, once the object has been closed.
    return serializer.toByteArray()
}
