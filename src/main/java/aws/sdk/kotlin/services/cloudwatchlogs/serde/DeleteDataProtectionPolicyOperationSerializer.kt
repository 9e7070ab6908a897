/*
 * Builds the HTTP request for DeleteDataProtectionPolicy: serialize sets a POST to the root path,
 * and b turns the request into JSON bytes used as the body. The content type is decided only after
 * the body exists, because it depends on whether the body is empty.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.DeleteDataProtectionPolicyRequest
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

class DeleteDataProtectionPolicyOperationSerializer(): HttpSerializer.NonStreaming<DeleteDataProtectionPolicyRequest> {

    override fun serialize(context: ExecutionContext, input: DeleteDataProtectionPolicyRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"

        val payload = b(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // setMissing keeps any Content-Type already present, and an HttpBody.Empty body gets no
        // content type at all.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }

        return builder
    }
    
}

private fun b(context: ExecutionContext, input: DeleteDataProtectionPolicyRequest): ByteArray {
    val serializer = JsonSerializer()
    val logGroupIdentifierDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("logGroupIdentifier"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(logGroupIdentifierDescriptor)
    }

    // logGroupIdentifier is the only field; when it is null the struct is written with no fields.
    serializer.serializeStruct(objDescriptor) {
            input.logGroupIdentifier?.let {
                field(logGroupIdentifierDescriptor, it)
            }
    }
    return serializer.toByteArray()
}
