/*
 * Writes a CustomMessageActivity as a JSON object using the same six member names its deserializer
 * reads. Each null property is left out of the output entirely rather than written as a JSON null.
 * The nested MessageConfig is delegated to serializeJourneyCustomMessageDocument.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.CustomMessageActivity
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeCustomMessageActivityDocument(serializer: Serializer, input: CustomMessageActivity) {
    val field0 = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DeliveryUri"))
    val field1 = SdkFieldDescriptor(SerialKind.List, JsonSerialName("EndpointTypes"))
    val field2 = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("MessageConfig"))
    val field3 = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextActivity"))
    val field4 = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TemplateName"))
    val field5 = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TemplateVersion"))

    val objectDescriptor = SdkObjectDescriptor.build {
        field(field0)
        field(field1)
        field(field2)
        field(field3)
        field(field4)
        field(field5)
    }

    serializer.serializeStruct(objectDescriptor) {
        input.deliveryUri?.let { field(field0, it) }

        // A non-null but empty endpointTypes list still produces an empty array, and elements are
        // written as their enum value strings in list order.
        if (input.endpointTypes != null) {
            listField(field1) {
                for (el0 in input.endpointTypes) {
                    serializeString(el0.value)
                }
            }
        }

        // Passing the serializer function lets the nested object be written as the value of this
        // struct's MessageConfig member.
        input.messageConfig?.let {
            field(field2, it, ::serializeJourneyCustomMessageDocument)
        }

        input.nextActivity?.let { field(field3, it) }
        input.templateName?.let { field(field4, it) }
        input.templateVersion?.let { field(field5, it) }
    }
}
