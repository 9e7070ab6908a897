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

/**
 * Builds a POST to "/" whose JSON body carries every request field.
 */
internal class DescribeAccountPoliciesOperationSerializer : HttpSerializer.NonStreaming<DescribeAccountPoliciesRequest> {
    override fun b(context: ExecutionContext, input: DescribeAccountPoliciesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder().apply {
            method = HttpMethod.POST
            url.h().m("/")
        }

        // The body is always built, even when every request field is null.
        builder.body = HttpBody.a(serializeRequestBody(context, input))

        // Content-Type is set only when the body is not HttpBody.Empty.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.s("Content-Type", "application/x-amz-json-1.1")
        }

        return builder
    }
}

private fun serializeRequestBody(context: ExecutionContext, request: DescribeAccountPoliciesRequest): ByteArray = buildJsonBody(context, request)

/**
 * Null fields are left out of the JSON entirely rather than written as null.
 */
private fun buildJsonBody(context: ExecutionContext, request: DescribeAccountPoliciesRequest): ByteArray {
    val serializer = JsonSerializer()
    val accountIdentifiersDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("accountIdentifiers"))
    val nextTokenDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val policyNameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("policyName"))
    val policyTypeDescriptor = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("policyType"))
    val descriptor = SdkObjectDescriptor.Builder()
    descriptor.b(accountIdentifiersDescriptor)
    descriptor.b(nextTokenDescriptor)
    descriptor.b(policyNameDescriptor)
    descriptor.b(policyTypeDescriptor)
    serializer.k(descriptor.a()).apply {
        // A non-null but empty list still enters this branch.
        if (request.accountIdentifiers != null) {
            v(accountIdentifiersDescriptor) {
                for (s in request.accountIdentifiers) {
                    d(s)
                }
            }
        }

        request.nextToken?.let { input ->
            p(nextTokenDescriptor, input)
        }

        request.policyName?.let { input ->
            p(policyNameDescriptor, input)
        }

        // Writes the enum's value string, not the Kotlin enum object.
        request.policyType?.let { input ->
            p(policyTypeDescriptor, input.value)
        }

        r()
    }

    return serializer.i()
}
