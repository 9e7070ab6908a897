/*
 * Builds the request body bytes by running the document serializer over a new JsonSerializer and
 * returning what it wrote.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.PushNotificationTemplateRequest
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

fun serializePushNotificationTemplateRequestPayload(input: PushNotificationTemplateRequest): ByteArray {
    val serializer = JsonSerializer()
    serializePushNotificationTemplateRequestDocument(serializer,input)
    return serializer.toByteArray()
}
