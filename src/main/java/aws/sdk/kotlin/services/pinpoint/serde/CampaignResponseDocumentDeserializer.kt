/*
 * Reads a CampaignResponse JSON object into its builder. Twenty-five member descriptors are
 * registered in an object descriptor, and a loop dispatches on the index of each member found.
 * Scalars are read directly, and nested objects go to their own document deserializers on the same
 * deserializer. The AdditionalTreatments list and the tags map are built inline. Unknown members
 * are skipped, and correctErrors runs on the builder before build.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.CampaignResponse
import aws.sdk.kotlin.services.pinpoint.model.TreatmentResource
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public fun deserializeCampaignResponseDocument(deserializer: Deserializer): CampaignResponse {
    val builder = CampaignResponse.Builder()
    // Names must match the JSON keys exactly; the map member is the lowercase tags, while every
    // other key here starts with a capital.
    val AdditionalTreatmentsDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("AdditionalTreatments"))
    val ApplicationIdDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ApplicationId"))
    val ArnDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Arn"))
    val CreationDateDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CreationDate"))
    val CustomDeliveryConfigurationDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("CustomDeliveryConfiguration"))
    // DefaultState and State have the same object shape, and both are read through
    // deserializeCampaignStateDocument below.
    val DefaultStateDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("DefaultState"))
    val DescriptionDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    val HoldoutPercentDescriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("HoldoutPercent"))
    val HookDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Hook"))
    val IdDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Id"))
    val IsPausedDescriptor = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("IsPaused"))
    val LastModifiedDateDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LastModifiedDate"))
    val LimitsDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Limits"))
    val MessageConfigurationDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("MessageConfiguration"))
    val NameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val PriorityDescriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("Priority"))
    val ScheduleDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Schedule"))
    val SegmentIdDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SegmentId"))
    val SegmentVersionDescriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("SegmentVersion"))
    val StateDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("State"))
    val TemplateConfigurationDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("TemplateConfiguration"))
    val TreatmentDescriptionDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TreatmentDescription"))
    val TreatmentNameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TreatmentName"))
    val VersionDescriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("Version"))
    val TagsDescriptor = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
    // Registering a descriptor here is what lets findNextFieldIndex report its index. A descriptor
    // left out of this block would have its member treated as unknown and skipped.
    val objDescriptor = SdkObjectDescriptor.build {
        field(AdditionalTreatmentsDescriptor)
        field(ApplicationIdDescriptor)
        field(ArnDescriptor)
        field(CreationDateDescriptor)
        field(CustomDeliveryConfigurationDescriptor)
        field(DefaultStateDescriptor)
        field(DescriptionDescriptor)
        field(HoldoutPercentDescriptor)
        field(HookDescriptor)
        field(IdDescriptor)
        field(IsPausedDescriptor)
        field(LastModifiedDateDescriptor)
        field(LimitsDescriptor)
        field(MessageConfigurationDescriptor)
        field(NameDescriptor)
        field(PriorityDescriptor)
        field(ScheduleDescriptor)
        field(SegmentIdDescriptor)
        field(SegmentVersionDescriptor)
        field(StateDescriptor)
        field(TemplateConfigurationDescriptor)
        field(TreatmentDescriptionDescriptor)
        field(TreatmentNameDescriptor)
        field(VersionDescriptor)
        field(TagsDescriptor)
    }
    // Members arrive in any order. A repeated member overwrites the earlier value, and a missing
    // one leaves its builder property unset.
    deserializer.deserializeStruct(objDescriptor) {
        while (true) {
            when (findNextFieldIndex()) {
                // The list is read with the outer deserializer, and each non-null element is a
                // nested TreatmentResource object.
                AdditionalTreatmentsDescriptor.index -> builder.additionalTreatments = deserializer.deserializeList(AdditionalTreatmentsDescriptor) {
            val col0 = mutableListOf<TreatmentResource>()
            while(hasNextElement()) {
                // null elements are consumed and dropped
                val el0 = if (nextHasValue()) aws.sdk.kotlin.services.pinpoint.serde.deserializeTreatmentResourceDocument(deserializer) else { deserializeNull(); null }
                if (el0 != null) { col0.add(el0) }
            }
            col0
        }
                ApplicationIdDescriptor.index -> builder.applicationId = deserializeString()
                ArnDescriptor.index -> builder.arn = deserializeString()
                // Creation and modification dates are kept as the strings received, with no
                // parsing.
                CreationDateDescriptor.index -> builder.creationDate = deserializeString()
                // The nested deserializer consumes the whole member object, so the loop resumes at
                // the next member of this object.
                CustomDeliveryConfigurationDescriptor.index -> builder.customDeliveryConfiguration = aws.sdk.kotlin.services.pinpoint.serde.deserializeCustomDeliveryConfigurationDocument(deserializer)
                DefaultStateDescriptor.index -> builder.defaultState = deserializeCampaignStateDocument(deserializer)
                DescriptionDescriptor.index -> builder.description = deserializeString()
                HoldoutPercentDescriptor.index -> builder.holdoutPercent = deserializeInt()
                HookDescriptor.index -> builder.hook = deserializeCampaignHookDocument(deserializer)
                IdDescriptor.index -> builder.id = deserializeString()
                IsPausedDescriptor.index -> builder.isPaused = deserializeBoolean()
                LastModifiedDateDescriptor.index -> builder.lastModifiedDate = deserializeString()
                // Reuses deserializeCampaignLimitsDocument, which also runs correctErrors on the
                // nested limits builder before building it.
                LimitsDescriptor.index -> builder.limits = deserializeCampaignLimitsDocument(deserializer)
                MessageConfigurationDescriptor.index -> builder.messageConfiguration = aws.sdk.kotlin.services.pinpoint.serde.deserializeMessageConfigurationDocument(deserializer)
                NameDescriptor.index -> builder.name = deserializeString()
                PriorityDescriptor.index -> builder.priority = deserializeInt()
                ScheduleDescriptor.index -> builder.schedule = aws.sdk.kotlin.services.pinpoint.serde.deserializeScheduleDocument(deserializer)
                SegmentIdDescriptor.index -> builder.segmentId = deserializeString()
                SegmentVersionDescriptor.index -> builder.segmentVersion = deserializeInt()
                StateDescriptor.index -> builder.state = deserializeCampaignStateDocument(deserializer)
                TemplateConfigurationDescriptor.index -> builder.templateConfiguration = aws.sdk.kotlin.services.pinpoint.serde.deserializeTemplateConfigurationDocument(deserializer)
                TreatmentDescriptionDescriptor.index -> builder.treatmentDescription = deserializeString()
                TreatmentNameDescriptor.index -> builder.treatmentName = deserializeString()
                VersionDescriptor.index -> builder.version = deserializeInt()
                // Keys are read as strings and values must be strings. For {"a":"1","b":null} the
                // map ends with the single entry a to 1.
                TagsDescriptor.index -> builder.tags = deserializer.deserializeMap(TagsDescriptor) {
            val col3 = mutableMapOf<String, String>()
            while (hasNextEntry()) {
                val key3 = key()
                // entries with null values are consumed and dropped
                val v3 = if (nextHasValue()) deserializeString() else { deserializeNull(); null }
                // A repeated key replaces the earlier value, since entries are stored by key.
                if (v3 != null) { col3[key3] = v3 }
            }
            col3
        }
                // no further fields in the object
                null -> break
                else -> skipValue()
            }
        }
    }
    // Runs only after every member, including nested objects and collections, has been read.
    builder.correctErrors()
    return builder.build()
}
