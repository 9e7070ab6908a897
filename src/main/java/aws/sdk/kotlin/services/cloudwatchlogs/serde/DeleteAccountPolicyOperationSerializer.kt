/*
 * Builds the HTTP request for DeleteAccountPolicy: serialize fixes the method and the root path,
 * then b renders the request's fields as JSON bytes that become the body. The JSON content type is
 * added only after the body is set, since the header depends on what the body turned out to be.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.DeleteAccountPolicyRequest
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
import aws.smithy.kotlin.runtime.serde.serializeStruct

class DeleteAccountPolicyOperationSerializer(): HttpSerializer.NonStreaming<DeleteAccountPolicyRequest> {

    override fun serialize(context: ExecutionContext, input: DeleteAccountPolicyRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"

        val payload = b(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // setMissing leaves any Content-Type already on the builder in place, and the check skips
        // the header entirely when the body is HttpBody.Empty.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }

        return builder
    }
    
}

private fun b(context: ExecutionContext, input: DeleteAccountPolicyRequest): ByteArray {
    val serializer = JsonSerializer()
    val policyNameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("policyName"))
    val policyTypeDescriptor = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("policyType"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(policyNameDescriptor)
        field(policyTypeDescriptor)
    }

    // Each field is written only when non-null, so with neither set the struct carries no fields;
    // policyType is written as its value string rather than as the enum object.
    serializer.serializeStruct(objDescriptor) {
            input.policyName?.let {
                field(policyNameDescriptor, it)
            }
            input.policyType?.let {
                field(policyTypeDescriptor, it.value)
            }
    }
    return serializer.toByteArray()
}
