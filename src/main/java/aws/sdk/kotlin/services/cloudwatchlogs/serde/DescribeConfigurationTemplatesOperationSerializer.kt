/*
 * Builds the HTTP request for the configuration-template listing call: a POST to the root path
 * with a JSON body. buildJsonBody describes six fields. It then writes each non-null one in a
 * fixed order: deliveryDestinationTypes, limit, logTypes, nextToken, resourceTypes, service. The
 * list fields become JSON arrays of strings. The Content-Type header is added only after the body
 * exists and only when no value is already present.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.DescribeConfigurationTemplatesRequest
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

internal class DescribeConfigurationTemplatesOperationSerializer : HttpSerializer.NonStreaming<DescribeConfigurationTemplatesRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeConfigurationTemplatesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder().apply {
            method = HttpMethod.POST
            url.path.encoded = "/"
        }

        builder.body = HttpBody.fromBytes(serializeRequestBody(context, input))

        // The check runs after the body is assigned, so an Empty body gets no Content-Type, and
        // setMissing leaves any existing one untouched.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }

        return builder
    }
}

private fun serializeRequestBody(context: ExecutionContext, request: DescribeConfigurationTemplatesRequest): ByteArray = buildJsonBody(context, request)

private fun buildJsonBody(context: ExecutionContext, request: DescribeConfigurationTemplatesRequest): ByteArray {
    val serializer = JsonSerializer()
    val deliveryDestinationTypesDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("deliveryDestinationTypes"))
    val limitDescriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("limit"))
    val logTypesDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("logTypes"))
    val nextTokenDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val resourceTypesDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("resourceTypes"))
    val serviceDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("service"))
    val descriptor = SdkObjectDescriptor.Builder()
    descriptor.field(deliveryDestinationTypesDescriptor)
    descriptor.field(limitDescriptor)
    descriptor.field(logTypesDescriptor)
    descriptor.field(nextTokenDescriptor)
    descriptor.field(resourceTypesDescriptor)
    descriptor.field(serviceDescriptor)
    serializer.beginStruct(descriptor.build()).apply {
        // A null list is omitted, while a non-null empty list still writes its field.
        if (request.deliveryDestinationTypes != null) {
            listField(deliveryDestinationTypesDescriptor) {
                for (s in request.deliveryDestinationTypes) {
                    // deliveryDestinationTypes holds enums, so each element's value string is
                    // written. logTypes and resourceTypes are written as plain strings.
                    serializeString(s.value)
                }
            }
        }

        // limit is an Integer field, so limit = 10 with service = "s" and nothing else gives
        // {"limit":10,"service":"s"}.
        request.limit?.let { input ->
            field(limitDescriptor, input)
        }

        if (request.logTypes != null) {
            listField(logTypesDescriptor) {
                for (s in request.logTypes) {
                    serializeString(s)
                }
            }
        }

        request.nextToken?.let { input ->
            field(nextTokenDescriptor, input)
        }

        if (request.resourceTypes != null) {
            listField(resourceTypesDescriptor) {
                for (s in request.resourceTypes) {
                    serializeString(s)
                }
            }
        }

        // Each optional scalar is written only when set; a null service adds nothing to the body.
        request.service?.let { input ->
            field(serviceDescriptor, input)
        }

        // endStruct closes the object so that toByteArray returns the complete JSON.
        endStruct()
    }

    return serializer.toByteArray()
}
