/*
 * Builds the JSON body for an update-place-index request as a single object with two optional
 * members, DataSourceConfiguration and Description. serializeBody is the entry point the operation
 * serializer calls, and buildJsonBody writes the object and returns its bytes.
 */
package aws.sdk.kotlin.services.location.serde

import aws.sdk.kotlin.services.location.model.UpdatePlaceIndexRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeBody(context: ExecutionContext, request: UpdatePlaceIndexRequest): ByteArray = buildJsonBody(context, request)

private fun buildJsonBody(context: ExecutionContext, input: UpdatePlaceIndexRequest): ByteArray {
    val serializer = JsonSerializer()
    val dataSourceConfigurationDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("DataSourceConfiguration"))
    val descriptionDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    // The object descriptor registers both field descriptors; their JsonSerialName values become
    // the JSON keys.
    val objectDescriptor = SdkObjectDescriptor.build {
        field(dataSourceConfigurationDescriptor)
        field(descriptionDescriptor)
    }
    val structSerializer = serializer.beginStruct(objectDescriptor)
    // Null properties are left out rather than written as JSON null, so a request with neither
    // value set gives an empty object. The nested configuration is written by
    // serializeDataSourceConfigurationDocument, passed in as a function reference.
    input.dataSourceConfiguration?.also { value ->
        structSerializer.field(dataSourceConfigurationDescriptor, value, ::serializeDataSourceConfigurationDocument)
    }
    input.description?.also {
        structSerializer.field(descriptionDescriptor, it)
    }
    // endStruct closes the object before toByteArray reads out the finished text.
    structSerializer.endStruct()
    return serializer.toByteArray()
}
