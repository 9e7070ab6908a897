/*
 * Reads a JSON object into a CustomMessageActivity by matching each incoming member name against
 * six field descriptors and storing the decoded value on a builder. Members may arrive in any
 * order, and unrecognised members are skipped. The EndpointTypes array is collected element by
 * element into a new list before that list is assigned. The nested MessageConfig object is handed
 * to deserializeJourneyCustomMessageDocument, and the builder is built only after the whole object
 * has been consumed.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.CustomMessageActivity
import aws.sdk.kotlin.services.pinpoint.model.EndpointTypesElement
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeCustomMessageActivityDocument(deserializer: Deserializer): CustomMessageActivity {
    val builder = CustomMessageActivity.Builder()
    val field0 = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DeliveryUri"))
    val field1 = SdkFieldDescriptor(SerialKind.List, JsonSerialName("EndpointTypes"))
    val field2 = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("MessageConfig"))
    val field3 = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextActivity"))
    val field4 = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TemplateName"))
    val field5 = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TemplateVersion"))

    val descriptor = SdkObjectDescriptor.build {
        field(field0)
        field(field1)
        field(field2)
        field(field3)
        field(field4)
        field(field5)
    }

    // findNextFieldIndex yields the index of a descriptor registered above, a non-matching index
    // for an unknown member, or null once the object is exhausted, which ends the loop.
    deserializer.deserializeStruct(descriptor) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                field0.index -> builder.deliveryUri = deserializeString()
                field1.index -> {
                    val col0 = mutableListOf<EndpointTypesElement>()

                    deserializer.deserializeList(field1) {
                        loop@while (hasNextElement()) {
                            val el0 = if (nextHasValue()) {
                                EndpointTypesElement.fromValue(deserializeString())
                            } else {
                                deserializeNull()
                                // This continue targets the inner list loop, so null elements are
                                // dropped: an array of three items with a null in the middle
                                // yields a two-element list.
                                continue@loop
                            }

                            col0.add(el0)
                        }
                    }

                    builder.endpointTypes = col0
                }
                field2.index -> builder.messageConfig = deserializeJourneyCustomMessageDocument(deserializer)
                field3.index -> builder.nextActivity = deserializeString()
                field4.index -> builder.templateName = deserializeString()
                field5.index -> builder.templateVersion = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
