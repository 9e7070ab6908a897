/*
 * Builds the POST request for PutEventStream. The path is v1/apps/{applicationId}/eventstream and
 * the body is JSON. A null application id is rejected before the path is set. The body is either
 * the serialized input.b() or an empty "{}", and in both cases Content-Type is application/json.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.PutEventStreamRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class PutEventStreamOperationSerializer : HttpSerializer.NonStreaming<PutEventStreamRequest> {
    private fun addEventStreamPathSegments(input: PutEventStreamRequest, encodedPathSegments: MutableList<String>) {
        encodedPathSegments.add(PercentEncoding.h.f().a("v1"))
        encodedPathSegments.add(PercentEncoding.h.f().a("apps"))
        // This is the only segment encoded with PercentEncoding.h.i(); the fixed segments use f().
        // For example, if input.a() is "abc", the list becomes v1, apps, the i()-encoded "abc",
        // and then eventstream.
        encodedPathSegments.add(PercentEncoding.h.i().a(input.a()!!))
        encodedPathSegments.add(PercentEncoding.h.f().a("eventstream"))
    }

    override fun serialize(context: ExecutionContext, input: PutEventStreamRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.j(HttpMethod.POST)
        val urlBuilder = builder.h()
        // Because this check throws first, the !! in addEventStreamPathSegments only ever sees a
        // non-null value.
        if (input.a() == null) throw IllegalArgumentException("applicationId is bound to the URI and must not be null")
        urlBuilder.h().d { encodedPath: MutableList<String> -> addEventStreamPathSegments(input, encodedPath) }
        if (input.b() != null) {
            val payload = serializeWriteEventStreamPayload(input.b()!!)
            builder.i(HttpBody.Companion.a(payload))
        }
        if (builder.d() !is HttpBody.Empty) builder.e().s("Content-Type", "application/json")
        // When input.b() is null, the body is still "{}" with the JSON content type.
        if (input.b() == null) {
            builder.i(HttpBody.Companion.a("{}".encodeToByteArray()))
            builder.e().s("Content-Type", "application/json")
        }
        return builder
    }
}
