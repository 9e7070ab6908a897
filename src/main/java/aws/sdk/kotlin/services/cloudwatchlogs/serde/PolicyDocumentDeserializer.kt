/*
 * Reads a JSON object into a Policy, taking only the "deliveryDestinationPolicy" member as a
 * string. The builder collects it and is built after the member loop reaches the end of the
 * object.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.Policy
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal fun deserializePolicyDocument(deserializer: Deserializer): Policy {
    val builder = Policy.Builder()
    val deliveryDestinationPolicyDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("deliveryDestinationPolicy"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(deliveryDestinationPolicyDescriptor)
    }
    deserializer.deserializeStruct(objDescriptor) {
        loop@while (true) {
            // Unknown members are skipped, and a missing deliveryDestinationPolicy is never
            // assigned in the loop. A repeated one keeps the last value read.
            when (findNextFieldIndex()) {
                deliveryDestinationPolicyDescriptor.index -> builder.deliveryDestinationPolicy = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
