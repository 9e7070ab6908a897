/*
 * Builds the DELETE request for one journey at v1/apps/{applicationId}/journeys/{journeyId}. Both
 * ids are required path labels, and a missing one throws IllegalArgumentException. No query,
 * headers or body are set.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.DeleteJourneyRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class DeleteJourneyOperationSerializer : HttpSerializer.NonStreaming<DeleteJourneyRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteJourneyRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE
        builder.url.apply {
            input.applicationId?.let {
                // journeyId is checked inside the applicationId block, so when both are null the
                // error names applicationId; when only journeyId is null, it names journeyId.
                val journeyId = input.journeyId ?: throw kotlin.IllegalArgumentException("journeyId is bound to the URI and must not be null")
                path.encodedSegments {
                    add(PercentEncoding.Path.encode("v1"))
                    add(PercentEncoding.Path.encode("apps"))
                    add(PercentEncoding.SmithyLabel.encode(it))
                    add(PercentEncoding.Path.encode("journeys"))
                    // Both ids get SmithyLabel encoding, while the literal segments use Path
                    // encoding.
                    add(PercentEncoding.SmithyLabel.encode(journeyId))
                }
            } ?: throw kotlin.IllegalArgumentException("applicationId is bound to the URI and must not be null")
        }
        return builder
    }
}
