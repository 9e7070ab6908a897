/*
 * Reads a RecommenderConfigurationResponse JSON object from a Deserializer into the model's
 * builder. Each JSON key is tied to a field descriptor, and all the descriptors are registered in
 * one object descriptor. A loop then asks the deserializer for the next recognised field and
 * stores its value on the matching builder property. The Attributes object becomes a string map.
 * Keys the descriptor does not list are skipped, and properties whose keys are absent stay unset.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.RecommenderConfigurationResponse
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeRecommenderConfigurationResponseDocument(deserializer: Deserializer): RecommenderConfigurationResponse {
    val builder = RecommenderConfigurationResponse.Builder()
    val attributesDescriptor = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("Attributes"))
    val creationDateDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CreationDate"))
    val descriptionDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    val idDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Id"))
    val lastModifiedDateDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LastModifiedDate"))
    val nameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val providerIdTypeDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RecommendationProviderIdType"))
    val providerRoleArnDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RecommendationProviderRoleArn"))
    val providerUriDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RecommendationProviderUri"))
    val transformerUriDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RecommendationTransformerUri"))
    val displayNameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RecommendationsDisplayName"))
    val perMessageDescriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("RecommendationsPerMessage"))
    // Incoming JSON keys are resolved against the descriptors registered in this block, so each
    // field read below needs its descriptor added here.
    val objectDescriptor = SdkObjectDescriptor.build {
        field(attributesDescriptor)
        field(creationDateDescriptor)
        field(descriptionDescriptor)
        field(idDescriptor)
        field(lastModifiedDateDescriptor)
        field(nameDescriptor)
        field(providerIdTypeDescriptor)
        field(providerRoleArnDescriptor)
        field(providerUriDescriptor)
        field(transformerUriDescriptor)
        field(displayNameDescriptor)
        field(perMessageDescriptor)
    }
    deserializer.deserializeStruct(objectDescriptor) {
        loop@ while (true) {
            // findNextFieldIndex returns the index of the next recognised key, or null once the
            // object has no more keys. An unmatched key falls to else, where skipValue discards
            // its value so the next call starts at the following key.
            when (findNextFieldIndex()) {
                attributesDescriptor.index -> {
                    // A fresh map is built for each Attributes occurrence and assigned whole, so a
                    // repeated Attributes key replaces the earlier map rather than merging with
                    // it.
                    val col0 = mutableMapOf<String, kotlin.String>()
                    deserializer.deserializeMap(attributesDescriptor) {
                        while (hasNextEntry()) {
                            val key0 = key()
                            // Entries without a value are consumed and left out of the map
                            if (nextHasValue()) {
                                // Within one Attributes object a repeated entry key keeps the last
                                // value; e.g. {"a":"1","a":"2"} yields a mapped to 2.
                                col0[key0] = deserializeString()
                            } else {
                                deserializeNull()
                            }
                        }
                    }
                    builder.attributes = col0
                }
                creationDateDescriptor.index -> builder.creationDate = deserializeString()
                descriptionDescriptor.index -> builder.description = deserializeString()
                idDescriptor.index -> builder.id = deserializeString()
                lastModifiedDateDescriptor.index -> builder.lastModifiedDate = deserializeString()
                nameDescriptor.index -> builder.name = deserializeString()
                providerIdTypeDescriptor.index -> builder.recommendationProviderIdType = deserializeString()
                providerRoleArnDescriptor.index -> builder.recommendationProviderRoleArn = deserializeString()
                providerUriDescriptor.index -> builder.recommendationProviderUri = deserializeString()
                transformerUriDescriptor.index -> builder.recommendationTransformerUri = deserializeString()
                displayNameDescriptor.index -> builder.recommendationsDisplayName = deserializeString()
                // RecommendationsPerMessage is the only numeric field and is read with
                // deserializeInt. Every other scalar here is read as a string, including
                // CreationDate and LastModifiedDate, which stay raw text.
                perMessageDescriptor.index -> builder.recommendationsPerMessage = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs on the filled builder before build(), and only after the whole object has
    // been consumed.
    builder.correctErrors()
    return builder.build()
}
