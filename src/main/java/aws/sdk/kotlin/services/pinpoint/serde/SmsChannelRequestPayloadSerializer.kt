/*
 * Turns an SmsChannelRequest into JSON bytes by running the document serializer on a fresh
 * JsonSerializer and returning its buffer.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.SmsChannelRequest
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

fun serializeSmsChannelRequestPayload(input: SmsChannelRequest): ByteArray {
    val serializer = JsonSerializer()
    serializeSmsChannelRequestDocument(serializer, input)
    return serializer.toByteArray()
}
