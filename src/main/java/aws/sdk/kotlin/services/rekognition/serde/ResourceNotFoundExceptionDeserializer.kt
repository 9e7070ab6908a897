/*
 * Builds a ResourceNotFoundException from an HTTP response. A fresh builder is filled from the
 * payload through deserializeResourceNotFoundExceptionInto, then completed and built.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.ResourceNotFoundException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class ResourceNotFoundExceptionDeserializer : HttpDeserializer.NonStreaming<ResourceNotFoundException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ResourceNotFoundException {
        call.response

        val builder = ResourceNotFoundException.Builder()
        // Without a payload, none of the body fields are read. complete and build still run, so
        // callers always receive an exception object.
        if (payload != null) {
            deserializeResourceNotFoundExceptionInto(builder, payload)
        }

        builder.complete()
        return builder.build()
    }
}
