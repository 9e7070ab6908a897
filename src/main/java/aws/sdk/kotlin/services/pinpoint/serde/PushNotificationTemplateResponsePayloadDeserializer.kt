/*
 * Wraps a raw byte payload in a JsonDeserializer and hands it to
 * deserializePushNotificationTemplateResponse, which reads every field.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.PushNotificationTemplateResponse
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer

fun deserializePushNotificationTemplateResponsePayload(payload: ByteArray): PushNotificationTemplateResponse =
    deserializePushNotificationTemplateResponse(JsonDeserializer(payload))
