/*
 * Emits a ParseRoute53 as a JSON object, writing its "source" member under the same name that
 * deserializeParseRoute53Document reads.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.ParseRoute53
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeParseRoute53Document(serializer: Serializer, input: ParseRoute53) {
    val sourceDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("source"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(sourceDescriptor)
    }
    serializer.serializeStruct(objDescriptor) {
        // Only a non-null source is written. When source is null, the struct is opened and closed
        // with no members.
        input.source?.let { field(sourceDescriptor, it) }
    }
}
