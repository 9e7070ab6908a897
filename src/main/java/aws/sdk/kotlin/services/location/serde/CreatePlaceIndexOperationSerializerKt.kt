/*
 * Turns a CreatePlaceIndexRequest into the JSON body bytes. Five field descriptors are registered
 * in one object descriptor, and serializeStruct then uses them to write each field under its JSON
 * name. The nested data source configuration is written by
 * serializeDataSourceConfigurationDocument, and the serializer's buffer is returned as bytes.
 */
package aws.sdk.kotlin.services.location.serde

import aws.sdk.kotlin.services.location.model.CreatePlaceIndexRequest
import aws.smithy.kotlin.runtime.InternalApi
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

@OptIn(InternalApi::class)
internal fun serializeCreatePlaceIndexOperationBody(context: ExecutionContext, input: CreatePlaceIndexRequest): ByteArray {
    val serializer = JsonSerializer()
    val dataSourceDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DataSource"))
    val dataSourceConfigurationDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("DataSourceConfiguration"))
    val descriptionDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    val indexNameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("IndexName"))
    val tagsDescriptor = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("Tags"))
    val descriptor = SdkObjectDescriptor.build {
        field(dataSourceDescriptor)
        field(dataSourceConfigurationDescriptor)
        field(descriptionDescriptor)
        field(indexNameDescriptor)
        field(tagsDescriptor)
    }

    serializer.serializeStruct(descriptor) {
        // DataSource and IndexName are written with no null check. DataSourceConfiguration,
        // Description and Tags are omitted from the JSON when null.
        field(dataSourceDescriptor, input.dataSource)
        input.dataSourceConfiguration?.let {
            field(dataSourceConfigurationDescriptor, it, ::serializeDataSourceConfigurationDocument)
        }
        input.description?.let { field(descriptionDescriptor, it) }
        field(indexNameDescriptor, input.indexName)
        input.tags?.let {
            // A non-null empty tags map still writes the key with an empty object, "Tags":{}.
            // Otherwise one entry is written for each map pair, in the map's iteration order.
            mapField(tagsDescriptor) {
                for ((key, value) in it) {
                    entry(key, value)
                }
            }
        }
    }

    return serializer.toByteArray()
}
