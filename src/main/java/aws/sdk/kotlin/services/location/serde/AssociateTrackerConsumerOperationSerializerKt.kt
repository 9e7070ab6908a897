/*
 * Turns an associate-tracker-consumer request into its JSON body bytes, a single object holding
 * ConsumerArn. The public function only forwards to the private builder, which the request
 * serializer calls.
 */
package aws.sdk.kotlin.services.location.serde

import aws.sdk.kotlin.services.location.model.AssociateTrackerConsumerRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeAssociateTrackerConsumerBody(context: ExecutionContext, request: AssociateTrackerConsumerRequest): ByteArray = buildAssociateTrackerConsumerJson(context, request)

private fun buildAssociateTrackerConsumerJson(context: ExecutionContext, input: AssociateTrackerConsumerRequest): ByteArray {
    val serializer = JsonSerializer()
    // The descriptor maps the Kotlin property to the JSON key "ConsumerArn". It must also be
    // registered in rootDescriptor below.
    val ConsumerArnDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ConsumerArn"))

    val rootDescriptor = SdkObjectDescriptor.build {
        field(ConsumerArnDescriptor)
    }

    // For a request whose consumerArn is "x", the output is {"ConsumerArn":"x"}.
    serializer.beginStruct(rootDescriptor).apply {
        field(ConsumerArnDescriptor, input.consumerArn)
    }.endStruct()
    return serializer.toByteArray()
}
