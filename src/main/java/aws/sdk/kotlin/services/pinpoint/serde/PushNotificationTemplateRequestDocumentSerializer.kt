/*
 * Writes a PushNotificationTemplateRequest as one JSON object through the given Serializer. The
 * descriptor registers every field descriptor declared below. The body then writes only the
 * non-null properties, and it hands struct-valued ones to their own document serializers. The
 * payload serializer calls this with a fresh JSON serializer to build the request body.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.PushNotificationTemplateRequest
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializePushNotificationTemplateRequestDocument(serializer: Serializer, input: PushNotificationTemplateRequest) {
    // The descriptor lists nine fields, but the order of the field calls in the body sets the
    // write order, so tags are written before TemplateDescription.
    serializer.serializeStruct(SdkObjectDescriptor.build {
        field(Adm)
        field(Apns)
        field(Baidu)
        field(Default)
        field(DefaultSubstitutions)
        field(Gcm)
        field(RecommenderId)
        field(TemplateDescription)
        field(Tags)
    }) {
        // ADM, Baidu and GCM all use serializeAndroidPushNotificationTemplateDocument, so those
        // three keys share one nested shape. A null property leaves its key out instead of writing
        // null.
        input.adm?.let { field(Adm, it, ::serializeAndroidPushNotificationTemplateDocument) }
        input.apns?.let { field(Apns, it, ::serializeApnsPushNotificationTemplateDocument) }
        input.baidu?.let { field(Baidu, it, ::serializeAndroidPushNotificationTemplateDocument) }
        input.default?.let { field(Default, it, ::serializeDefaultPushNotificationTemplateDocument) }
        input.defaultSubstitutions?.let { field(DefaultSubstitutions, it) }
        input.gcm?.let { field(Gcm, it, ::serializeAndroidPushNotificationTemplateDocument) }
        input.recommenderId?.let { field(RecommenderId, it) }
        // An empty map still emits the "tags" key, since only null is skipped. Each entry is
        // written in the map's iteration order.
        if (input.tags != null) {
            mapField(Tags) {
                input.tags.forEach { (key, value) -> entry(key, value) }
            }
        }
        input.templateDescription?.let { field(TemplateDescription, it) }
    }
}

private val Adm = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ADM"))

private val Apns = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("APNS"))

private val Baidu = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Baidu"))

private val Default = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Default"))

private val DefaultSubstitutions = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DefaultSubstitutions"))

private val Gcm = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("GCM"))

private val RecommenderId = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RecommenderId"))

private val TemplateDescription = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TemplateDescription"))

/**
 * Serialized under lowercase "tags", unlike the capitalised names of the other fields.
 */
private val Tags = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
