/*
 * Builds the HTTP request for CreatePlaceIndex: a POST to the fixed path /places/v0/indexes, with
 * the JSON body produced by serializeCreatePlaceIndexOperationBody. No headers or query parameters
 * are taken from the request fields.
 */
package aws.sdk.kotlin.services.location.serde

import aws.sdk.kotlin.services.location.model.CreatePlaceIndexRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class CreatePlaceIndexOperationSerializer : HttpSerializer.NonStreaming<CreatePlaceIndexRequest> {
        override fun serialize(context: ExecutionContext, input: CreatePlaceIndexRequest): HttpRequestBuilder {
                val builder = HttpRequestBuilder()
                builder.method = HttpMethod.POST
                builder.url {
                    path.encoded = "/places/v0/indexes"
                }
               val payload = serializeCreatePlaceIndexOperationBody(context, input)
               builder.body = HttpBody.fromBytes(payload)
               // The JSON Content-Type is added only when the body is not the Empty variant, and
               // it is set through setMissing.
               if (builder.body !is HttpBody.Empty) {
                    builder.headers.setMissing("Content-Type", "application/json")
                }
                return builder 
        }

}
