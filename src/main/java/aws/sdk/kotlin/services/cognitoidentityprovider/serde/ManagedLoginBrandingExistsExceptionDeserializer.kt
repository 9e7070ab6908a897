/*
 * Builds a ManagedLoginBrandingExistsException from an error payload: it fills a builder from the
 * JSON body when there is one, then runs correctErrors and build.
 */
package aws.sdk.kotlin.services.cognitoidentityprovider.serde

import aws.sdk.kotlin.services.cognitoidentityprovider.model.ManagedLoginBrandingExistsException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ManagedLoginBrandingExistsExceptionDeserializer : HttpDeserializer.NonStreaming<ManagedLoginBrandingExistsException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ManagedLoginBrandingExistsException {
        call.response
        val builder = ManagedLoginBrandingExistsException.Builder()
        // A null payload gives an exception with no message parsed from the body.
        if (payload != null) {
            builder.fillManagedLoginBrandingExistsException(payload)
        }

        builder.correctErrors()

        return builder.build()
    }
}
