/*
 * Produces a ResourceNotReadyException from an HTTP response. The payload, if any, is parsed into
 * a new builder by deserializeResourceNotReadyExceptionInto, and complete is called before build.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.ResourceNotReadyException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class ResourceNotReadyExceptionDeserializer : HttpDeserializer.NonStreaming<ResourceNotReadyException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ResourceNotReadyException {
        call.response

        val builder = ResourceNotReadyException.Builder()
        // A null payload leaves every body field unset; the exception is still completed, built
        // and returned rather than failing here.
        if (payload != null) {
            deserializeResourceNotReadyExceptionInto(builder, payload)
        }

        builder.complete()
        return builder.build()
    }
}
