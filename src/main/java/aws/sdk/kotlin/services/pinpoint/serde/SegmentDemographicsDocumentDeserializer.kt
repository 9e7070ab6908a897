/*
 * Reads a SegmentDemographics JSON object into a builder. Six keys are recognised: AppVersion,
 * Channel, DeviceType, Make, Model and Platform. Each one's nested object is parsed by
 * DeserializeSetDimensionDocument and stored in the matching builder property. Any other key is
 * skipped, and the builder is finished through correctErrors and build.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.SegmentDemographics
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun DeserializeSegmentDemographicsDocument(deserializer: Deserializer): SegmentDemographics {
    val builder = SegmentDemographics.Builder()
    val appVersionDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("AppVersion"))
    val channelDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Channel"))
    val deviceTypeDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("DeviceType"))
    val makeDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Make"))
    val modelDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Model"))
    val platformDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Platform"))
    // A key must be registered here for findNextFieldIndex to report its descriptor's index. A key
    // that is not registered falls to the else branch and is skipped.
    val objectDescriptor = SdkObjectDescriptor.build {
        field(appVersionDescriptor)
        field(channelDescriptor)
        field(deviceTypeDescriptor)
        field(makeDescriptor)
        field(modelDescriptor)
        field(platformDescriptor)
    }
    deserializer.deserializeStruct(objectDescriptor) {
        loop@while(true) {
            // Example: for {"Make":{...},"Foo":1}, Make is parsed into builder.make and Foo is
            // skipped, then null ends the loop. The other five properties stay unset.
            when(findNextFieldIndex()) {
                // All six branches use the same parser, so keeping the descriptor-to-property
                // pairing right is what separates them. A repeated key is parsed again and
                // overwrites the earlier value.
                appVersionDescriptor.index -> builder.appVersion = DeserializeSetDimensionDocument(deserializer)
                channelDescriptor.index -> builder.channel = DeserializeSetDimensionDocument(deserializer)
                deviceTypeDescriptor.index -> builder.deviceType = DeserializeSetDimensionDocument(deserializer)
                makeDescriptor.index -> builder.make = DeserializeSetDimensionDocument(deserializer)
                modelDescriptor.index -> builder.model = DeserializeSetDimensionDocument(deserializer)
                platformDescriptor.index -> builder.platform = DeserializeSetDimensionDocument(deserializer)
                // Breaking on null is the only way out of the loop. Removing it would keep asking
                // for fields after the object ends.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Properties whose keys were absent reach correctErrors and build still unset.
    builder.correctErrors()
    return builder.build()
}
