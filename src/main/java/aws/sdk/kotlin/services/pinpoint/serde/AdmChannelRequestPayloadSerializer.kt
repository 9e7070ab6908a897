/*
 * Turns an AdmChannelRequest into JSON bytes by running the document serializer against a fresh
 * JsonSerializer created for this call only.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.AdmChannelRequest
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

fun serializeAdmChannelRequestPayload(input: AdmChannelRequest): ByteArray {
    val serializer = JsonSerializer()
    serializeAdmChannelRequestDocument(serializer, input)
    return serializer.toByteArray()
}
