/*
 * Turns a finished HTTP call for listing a bucket's inventory configurations into a response
 * object. A failed status goes to the error path, which always throws. Otherwise the XML body,
 * when present, fills a new builder, which is then corrected and built.
 */
package aws.sdk.kotlin.services.s3.serde

import aws.sdk.kotlin.services.s3.model.ListBucketInventoryConfigurationsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListBucketInventoryConfigurationsOperationDeserializer : HttpDeserializer.NonStreaming<ListBucketInventoryConfigurationsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListBucketInventoryConfigurationsResponse {
        // throwInventoryConfigurationsError returns Nothing, so a failed call never reaches the
        // builder code below.
        if (!call.response.status.isSuccess()) throwInventoryConfigurationsError(
            context,
            call,
            payload
        )
        val builder = ListBucketInventoryConfigurationsResponse.Builder()
        // A null body is not an error: the builder is built with its defaults.
        if (payload != null) {
            fillInventoryConfigurationsResponse(builder, payload)
        }
        builder.correctErrors()

        return builder.build()
    }
}
