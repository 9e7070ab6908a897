/*
 * Writes GeneralLabelsSettings as a JSON object holding up to four string lists: inclusion and
 * exclusion filters for labels and for label categories. Each list is emitted only when its
 * property is non-null. Each element is written as a string, in list order.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.GeneralLabelsSettings
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeGeneralLabelsSettingsDocument(serializer: Serializer, input: GeneralLabelsSettings) {
    val labelCategoryExclusionFiltersDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("LabelCategoryExclusionFilters"))
    val labelCategoryInclusionFiltersDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("LabelCategoryInclusionFilters"))
    val labelExclusionFiltersDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("LabelExclusionFilters"))
    val labelInclusionFiltersDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("LabelInclusionFilters"))
    // The order given to the object descriptor does not set the output order. Keys are written in
    // the order of the calls below, so the inclusion filters come first.
    val objDescriptor = SdkObjectDescriptor.build {
        field(labelCategoryExclusionFiltersDescriptor)
        field(labelCategoryInclusionFiltersDescriptor)
        field(labelExclusionFiltersDescriptor)
        field(labelInclusionFiltersDescriptor)
    }
    serializer.serializeStruct(objDescriptor) {
        // A non-null empty list still writes its key with an empty array, while a null list writes
        // nothing, so the two cases stay distinct on the wire.
        input.labelInclusionFilters?.let {
            listField(labelInclusionFiltersDescriptor) {
                // For example, listOf("Car", "Car", "Tree") writes ["Car","Car","Tree"].
                // Duplicates are kept because every element is written.
                for (el in it) {
                    serializeString(el)
                }
            }
        }
        input.labelExclusionFilters?.let {
            listField(labelExclusionFiltersDescriptor) {
                for (el in it) {
                    serializeString(el)
                }
            }
        }
        input.labelCategoryInclusionFilters?.let {
            listField(labelCategoryInclusionFiltersDescriptor) {
                for (el in it) {
                    serializeString(el)
                }
            }
        }
        input.labelCategoryExclusionFilters?.let {
            listField(labelCategoryExclusionFiltersDescriptor) {
                for (el in it) {
                    serializeString(el)
                }
            }
        }
    }
}
