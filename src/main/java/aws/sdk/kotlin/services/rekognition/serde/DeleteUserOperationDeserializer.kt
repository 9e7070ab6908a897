/*
 * Turns a DeleteUser HTTP call into a DeleteUserResponse: any status that HttpStatusCodeKt.c
 * rejects goes to throwDeleteUserError, which always throws, and otherwise the payload is never
 * read.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.DeleteUserResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpStatusCodeKt
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteUserOperationDeserializer : HttpDeserializer.NonStreaming<DeleteUserResponse> {
    override fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?,
    ): DeleteUserResponse {
        val builder = DeleteUserResponse.Builder()
        if (!HttpStatusCodeKt.c(call.response.status)) {
            throwDeleteUserError(context, call, payload)
        }
        // On the success path nothing from the payload is copied into the builder, whatever the
        // body holds.
        return builder.apply { b() }.a()
    }
}
