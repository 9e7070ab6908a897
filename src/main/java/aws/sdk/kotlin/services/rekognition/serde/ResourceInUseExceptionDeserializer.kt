/*
 * Turns an HTTP error response into a ResourceInUseException by running its body, when present,
 * through deserializeResourceInUseExceptionInto on a fresh builder, then completing and building
 * it.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.ResourceInUseException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class ResourceInUseExceptionDeserializer : HttpDeserializer.NonStreaming<ResourceInUseException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ResourceInUseException {
        call.response

        val builder = ResourceInUseException.Builder()
        // A null payload skips parsing, so code, logref and message stay unset, yet an exception
        // is still built and returned.
        if (payload != null) {
            deserializeResourceInUseExceptionInto(builder, payload)
        }

        builder.complete()
        return builder.build()
    }
}
