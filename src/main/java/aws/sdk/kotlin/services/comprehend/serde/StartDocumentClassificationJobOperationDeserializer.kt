/*
 * Turns the HTTP result of StartDocumentClassificationJob into a response object. A non-success
 * status goes to throwServiceError, which never returns. Otherwise the body bytes, if there are
 * any, fill a fresh builder through fillResponseBuilder.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.StartDocumentClassificationJobResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class StartDocumentClassificationJobOperationDeserializer : HttpDeserializer.NonStreaming<StartDocumentClassificationJobResponse> {
  override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): StartDocumentClassificationJobResponse {
    if (!call.response.status.isSuccess()) {
      throwServiceError(context, call, payload)
    }

    val builder = StartDocumentClassificationJobResponse.Builder()

    // A null payload yields a response with nothing filled in from the body.
    payload?.let {
        fillResponseBuilder(builder, it)
    }

    builder.correctErrors()
    return builder.build()
  }
}
