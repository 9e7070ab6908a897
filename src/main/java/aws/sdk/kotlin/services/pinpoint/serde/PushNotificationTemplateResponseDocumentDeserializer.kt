/*
 * Reads a push notification template response from a Deserializer into a
 * PushNotificationTemplateResponse. A field descriptor is built for each JSON key and registered
 * into one object descriptor, which is passed to deserializer.g. The loop then compares each
 * result of rawStruct.m() with the descriptors' a() values until it gets null. Nested ADM, APNS,
 * Baidu, Default and GCM objects go to the other template deserializers, which use the same
 * deserializer. String, enum and map values are read in place, and builder.b() and then build()
 * run only after the loop ends.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.PushNotificationTemplateResponse
import aws.sdk.kotlin.services.pinpoint.model.TemplateType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializePushNotificationTemplateResponse(deserializer: Deserializer): PushNotificationTemplateResponse {
    val builder = PushNotificationTemplateResponse.Builder()
    // The names passed to JsonSerialName keep their case exactly as written. For example, "ADM"
    // and "GCM" are in capitals, while the map key at the end is the lower-case "tags".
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
    // Each descriptor registered here with b() also has its own branch in the when below, so a new
    // field needs both a registration and a branch.
    val descriptorBuilder = SdkObjectDescriptor.Builder()
    descriptorBuilder.b(admDescriptor)
    descriptorBuilder.b(apnsDescriptor)
    descriptorBuilder.b(arnDescriptor)
    descriptorBuilder.b(baiduDescriptor)
    descriptorBuilder.b(creationDateDescriptor)
    descriptorBuilder.b(defaultDescriptor)
    descriptorBuilder.b(defaultSubstitutionsDescriptor)
    descriptorBuilder.b(gcmDescriptor)
    descriptorBuilder.b(lastModifiedDateDescriptor)
    descriptorBuilder.b(recommenderIdDescriptor)
    descriptorBuilder.b(templateDescriptionDescriptor)
    descriptorBuilder.b(templateNameDescriptor)
    descriptorBuilder.b(templateTypeDescriptor)
    descriptorBuilder.b(versionDescriptor)
    descriptorBuilder.b(tagsDescriptor)
    // The returned rawStruct drives the loop and reads the plain values. The nested structs and
    // the tags map are read through deserializer itself.
    val rawStruct = deserializer.g(descriptorBuilder.a())
    // The null branch is the only way out of the loop. Any other result of rawStruct.m() reads or
    // skips one value and goes round again, so a value that matches no descriptor is passed over
    // by skipValue() and does not stop the read.
    loop@ while (true) {
        when (rawStruct.m()) {
            // ADM, Baidu and GCM all use deserializeAndroidPushNotificationTemplate, so the three
            // fields get the same nested type but go to different setters: r, u and y.
            admDescriptor.a() -> builder.r(deserializeAndroidPushNotificationTemplate(deserializer))
            apnsDescriptor.a() -> builder.s(deserializeApnsPushNotificationTemplate(deserializer))
            arnDescriptor.a() -> builder.t(rawStruct.j())
            baiduDescriptor.a() -> builder.u(deserializeAndroidPushNotificationTemplate(deserializer))
            creationDateDescriptor.a() -> builder.v(rawStruct.j())
            defaultDescriptor.a() -> builder.w(deserializeDefaultPushNotificationTemplate(deserializer))
            defaultSubstitutionsDescriptor.a() -> builder.x(rawStruct.j())
            gcmDescriptor.a() -> builder.y(deserializeAndroidPushNotificationTemplate(deserializer))
            lastModifiedDateDescriptor.a() -> builder.z(rawStruct.j())
            recommenderIdDescriptor.a() -> builder.A(rawStruct.j())
            templateDescriptionDescriptor.a() -> builder.C(rawStruct.j())
            templateNameDescriptor.a() -> builder.D(rawStruct.j())
            // The enum is read as a string like the other fields, then converted with
            // TemplateType.a.a before it reaches the builder.
            templateTypeDescriptor.a() -> builder.E(TemplateType.a.a(rawStruct.j()))
            versionDescriptor.a() -> builder.F(rawStruct.j())
            tagsDescriptor.a() -> builder.B(
                deserializer.p(tagsDescriptor).let { entries ->
                    val map = mutableMapOf<String, String>()
                    // If entries.h() is false on the first check, the builder gets an empty map. A
                    // key that is read twice keeps its last value, because map[key] overwrites the
                    // earlier one.
                    while (entries.h()) {
                        val key = entries.key()
                        // entries without a value are left out of the map
                        if (entries.a()) {
                            map[key] = entries.j()
                        } else {
                            entries.d()
                        }
                    }
                    map
                }
            )

            null -> break@loop
            else -> rawStruct.skipValue()
        }
    }
    builder.b()
    return builder.build()
}
