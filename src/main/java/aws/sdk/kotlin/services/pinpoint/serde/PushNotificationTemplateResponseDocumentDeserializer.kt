package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.PushNotificationTemplateResponse
import aws.sdk.kotlin.services.pinpoint.model.TemplateType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one JSON object into a PushNotificationTemplateResponse. Any field missing from the
 * payload is left unset on the builder.
 */
fun deserializePushNotificationTemplateResponse(deserializer: Deserializer): PushNotificationTemplateResponse {
    val builder = PushNotificationTemplateResponse.Builder()
    // Each descriptor pairs a JSON key with its serial kind. The key strings must match the wire
    // names exactly, including the lowercase "tags".
    val admDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ADM"))
    val apnsDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("APNS"))
    val arnDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Arn"))
    val baiduDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Baidu"))
    val creationDateDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CreationDate"))
    val defaultDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Default"))
    val defaultSubstitutionsDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DefaultSubstitutions"))
    val gcmDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("GCM"))
    val lastModifiedDateDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LastModifiedDate"))
    val recommenderIdDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RecommenderId"))
    val templateDescriptionDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TemplateDescription"))
    val templateNameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TemplateName"))
    val templateTypeDescriptor = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("TemplateType"))
    val versionDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Version"))
    val tagsDescriptor = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
    val descriptorBuilder = SdkObjectDescriptor.Builder()
    descriptorBuilder.field(admDescriptor)
    descriptorBuilder.field(apnsDescriptor)
    descriptorBuilder.field(arnDescriptor)
    descriptorBuilder.field(baiduDescriptor)
    descriptorBuilder.field(creationDateDescriptor)
    descriptorBuilder.field(defaultDescriptor)
    descriptorBuilder.field(defaultSubstitutionsDescriptor)
    descriptorBuilder.field(gcmDescriptor)
    descriptorBuilder.field(lastModifiedDateDescriptor)
    descriptorBuilder.field(recommenderIdDescriptor)
    descriptorBuilder.field(templateDescriptionDescriptor)
    descriptorBuilder.field(templateNameDescriptor)
    descriptorBuilder.field(templateTypeDescriptor)
    descriptorBuilder.field(versionDescriptor)
    descriptorBuilder.field(tagsDescriptor)
    // Only keys registered on the object descriptor above can match a branch in the loop below.
    val rawStruct = deserializer.deserializeStruct(descriptorBuilder.build())
    loop@ while (true) {
        when (rawStruct.m()) {
            // ADM, Baidu and GCM all use the same nested template deserializer, so the three share
            // one shape.
            admDescriptor.index -> builder.r(deserializeAndroidPushNotificationTemplate(deserializer))
            apnsDescriptor.index -> builder.s(deserializeApnsPushNotificationTemplate(deserializer))
            arnDescriptor.index -> builder.t(rawStruct.deserializeString())
            baiduDescriptor.index -> builder.u(deserializeAndroidPushNotificationTemplate(deserializer))
            creationDateDescriptor.index -> builder.v(rawStruct.deserializeString())
            defaultDescriptor.index -> builder.w(deserializeDefaultPushNotificationTemplate(deserializer))
            defaultSubstitutionsDescriptor.index -> builder.x(rawStruct.deserializeString())
            gcmDescriptor.index -> builder.y(deserializeAndroidPushNotificationTemplate(deserializer))
            lastModifiedDateDescriptor.index -> builder.z(rawStruct.deserializeString())
            recommenderIdDescriptor.index -> builder.A(rawStruct.deserializeString())
            templateDescriptionDescriptor.index -> builder.C(rawStruct.deserializeString())
            templateNameDescriptor.index -> builder.D(rawStruct.deserializeString())
            templateTypeDescriptor.index -> builder.E(TemplateType.a.a(rawStruct.deserializeString()))
            versionDescriptor.index -> builder.F(rawStruct.deserializeString())
            // A key that appears twice in the tags object overwrites its earlier value, so the
            // last one wins.
            tagsDescriptor.index -> builder.B(
                deserializer.deserializeMap(tagsDescriptor).let { entries ->
                    val map = mutableMapOf<String, String>()
                    while (entries.hasNextEntry()) {
                        val key = entries.key()
                        // entries without a value are left out of the map
                        if (entries.nextHasValue()) {
                            map[key] = entries.deserializeString()
                        } else {
                            entries.deserializeNull()
                        }
                    }
                    map
                }
            )

            // A null field ends the object and is the only way out of the loop. Keys that no
            // descriptor matches have their value skipped, so reading stays aligned on the next
            // field.
            null -> break@loop
            else -> rawStruct.skipValue()
        }
    }
    builder.b()
    return builder.build()
}
