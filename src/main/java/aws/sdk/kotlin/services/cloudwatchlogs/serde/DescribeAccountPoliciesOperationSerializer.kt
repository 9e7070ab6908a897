/*
 * Builds the HTTP request for the account-policy listing call: a POST to the root path whose body
 * is a JSON object made from the request. buildJsonBody registers four field descriptors. It then
 * writes only the non-null request fields, in the order accountIdentifiers, nextToken, policyName,
 * policyType. The Content-Type header is set after the body is in place.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.DescribeAccountPoliciesRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal class DescribeAccountPoliciesOperationSerializer : HttpSerializer.NonStreaming<DescribeAccountPoliciesRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeAccountPoliciesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder().apply {
            method = HttpMethod.POST
            url.path.encoded = "/"
        }

        builder.body = HttpBody.fromBytes(serializeRequestBody(context, input))

        // The header is added only for a body that is not Empty, and setMissing keeps any
        // Content-Type already on the builder.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }

        return builder
    }
}

private fun serializeRequestBody(context: ExecutionContext, request: DescribeAccountPoliciesRequest): ByteArray = buildJsonBody(context, request)

private fun buildJsonBody(context: ExecutionContext, request: DescribeAccountPoliciesRequest): ByteArray {
    val serializer = JsonSerializer()
    val accountIdentifiersDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("accountIdentifiers"))
    val nextTokenDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val policyNameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("policyName"))
    val policyTypeDescriptor = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("policyType"))
    val descriptor = SdkObjectDescriptor.Builder()
    descriptor.field(accountIdentifiersDescriptor)
    descriptor.field(nextTokenDescriptor)
    descriptor.field(policyNameDescriptor)
    descriptor.field(policyTypeDescriptor)
    serializer.beginStruct(descriptor.build()).apply {
        // A null list is left out entirely, while a non-null empty list still writes the
        // accountIdentifiers field.
        if (request.accountIdentifiers != null) {
            listField(accountIdentifiersDescriptor) {
                for (s in request.accountIdentifiers) {
                    serializeString(s)
                }
            }
        }

        // Each optional scalar is written only when set, so a request with just policyName = "p"
        // yields {"policyName":"p"}.
        request.nextToken?.let { input ->
            field(nextTokenDescriptor, input)
        }

        request.policyName?.let { input ->
            field(policyNameDescriptor, input)
        }

        // policyType is an enum, and its value property is what gets written, not the enum object
        // itself.
        request.policyType?.let { input ->
            field(policyTypeDescriptor, input.value)
        }

        // endStruct must close the object before toByteArray reads the finished bytes.
        endStruct()
    }

    return serializer.toByteArray()
}
