/*
 * Reads one JSON object from a shared deserializer into a Destination. Descriptors for its six
 * fields are registered, then the object's keys are walked in the order they appear. Each matched
 * key sets the corresponding builder property, with creationTime read as a Long and the rest as
 * strings. Unknown keys are skipped, and correctErrors runs before build.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.Destination
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun a(deserializer: Deserializer): Destination {
    val builder = Destination.Builder()
    val accessPolicyDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("accessPolicy"))
    val arnDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    val creationTimeDescriptor = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("creationTime"))
    val destinationNameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("destinationName"))
    val roleArnDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("roleArn"))
    val targetArnDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("targetArn"))

    val descriptorBuilder = SdkObjectDescriptor.Builder()
    descriptorBuilder.field(accessPolicyDescriptor)
    descriptorBuilder.field(arnDescriptor)
    descriptorBuilder.field(creationTimeDescriptor)
    descriptorBuilder.field(destinationNameDescriptor)
    descriptorBuilder.field(roleArnDescriptor)
    descriptorBuilder.field(targetArnDescriptor)

    // The struct is read from the deserializer's current position, so callers must have it
    // positioned at the start of a Destination object, such as an element inside a list.
    val fieldIterator = deserializer.deserializeStruct(descriptorBuilder.build())
    loop@ while (true) {
        // A key that appears twice overwrites the earlier value, since each match simply reassigns
        // the builder property.
        when (fieldIterator.findNextFieldIndex()) {
            accessPolicyDescriptor.index -> builder.accessPolicy = fieldIterator.deserializeString()

            arnDescriptor.index -> builder.arn = fieldIterator.deserializeString()

            // creationTime is the only numeric field and is read as a 64-bit integer.
            creationTimeDescriptor.index -> builder.creationTime = fieldIterator.deserializeLong()

            destinationNameDescriptor.index -> builder.destinationName = fieldIterator.deserializeString()

            roleArnDescriptor.index -> builder.roleArn = fieldIterator.deserializeString()

            targetArnDescriptor.index -> builder.targetArn = fieldIterator.deserializeString()

            // no more fields in the object
            null -> break@loop

            else -> fieldIterator.skipValue()
        }
    }
    // Runs on every Destination read here before build, whether or not all six fields were
    // present.
    builder.correctErrors()
    return builder.build()
}
