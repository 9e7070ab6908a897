/*
 * Encodes a DescribeManagedLoginBrandingByClientRequest as a JSON object. serializeRequest
 * forwards to the file-private serializeInput, which declares descriptors for ClientId,
 * ReturnMergedResources and UserPoolId. It writes each non-null property in that order and returns
 * the finished bytes.
 */
@file:JvmName("DescribeManagedLoginBrandingByClientOperationSerializerKt")

package aws.sdk.kotlin.services.cognitoidentityprovider.serde

import aws.sdk.kotlin.services.cognitoidentityprovider.model.DescribeManagedLoginBrandingByClientRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

public fun serializeRequest(
    context: ExecutionContext,
    request: DescribeManagedLoginBrandingByClientRequest,
): ByteArray = serializeInput(context, request)

private fun serializeInput(
    context: ExecutionContext,
    input: DescribeManagedLoginBrandingByClientRequest,
): ByteArray {
    val serializer = JsonSerializer()

    val clientIdDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ClientId"))
    // ReturnMergedResources is written as a JSON boolean, and the other two fields as strings.
    val returnMergedResourcesDescriptor = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("ReturnMergedResources"))
    val userPoolIdDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("UserPoolId"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(clientIdDescriptor)
        field(returnMergedResourcesDescriptor)
        field(userPoolIdDescriptor)
    }

    // only fields that are set are written
    val structSerializer = serializer.beginStruct(objDescriptor)
    // Only null properties are omitted, so false is still written. A clientId of "c",
    // returnMergedResources of false and a null userPoolId give an object with only ClientId and
    // ReturnMergedResources false.
    input.clientId?.let { structSerializer.field(clientIdDescriptor, it) }
    input.returnMergedResources?.let { structSerializer.field(returnMergedResourcesDescriptor, it) }
    input.userPoolId?.let { structSerializer.field(userPoolIdDescriptor, it) }
    // Closing the struct before toByteArray completes the object in the output.
    structSerializer.endStruct()

    return serializer.toByteArray()
}
