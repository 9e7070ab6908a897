/*
 * Writes an AdmChannelRequest's client ID, client secret and enabled flag as fields of one JSON
 * object.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.AdmChannelRequest
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeAdmChannelRequestDocument(serializer: Serializer, input: AdmChannelRequest) {
    val clientIdDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ClientId"))
    val clientSecretDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ClientSecret"))
    val enabledDescriptor = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("Enabled"))
    // The serializer takes these three JSON names from this object descriptor.
    val objBuilder = SdkObjectDescriptor.Builder()
    objBuilder.field(clientIdDescriptor)
    objBuilder.field(clientSecretDescriptor)
    objBuilder.field(enabledDescriptor)
    val objDescriptor = objBuilder.build()
    serializer.serializeStruct(objDescriptor) {
        // Each property is written only when it is non-null, so an unset property leaves its key
        // out entirely, while Enabled = false is still written.
        input.clientId?.let{field(clientIdDescriptor, it)}
        input.clientSecret?.let{field(clientSecretDescriptor, it)}
        input.enabled?.let{field(enabledDescriptor, it)}
    }
}
