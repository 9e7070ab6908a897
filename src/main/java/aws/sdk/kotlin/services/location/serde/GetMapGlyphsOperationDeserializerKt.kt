/*
 * Converts a failed GetMapGlyphs response into a thrown exception; there is no success parser here
 * because the success body is kept as raw bytes. The public function delegates to a private
 * routine that rebuilds the response around the already-read payload and reads the restJson1 error
 * code from the headers and body. It then maps that code to a matching exception deserializer, or
 * to a plain LocationException, attaches error metadata and throws.
 */
package aws.sdk.kotlin.services.location.serde

import aws.sdk.kotlin.services.location.model.LocationException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

fun throwGetMapGlyphsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing =
    throwGetMapGlyphsServiceError(context, call, payload)

private fun throwGetMapGlyphsServiceError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Rebuild the response around the payload that was already read
    val httpResp = call.response.withPayload(payload)
    val callCopy = call.copy(response = httpResp)
    val errDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error body itself cannot be parsed, the failure is wrapped as the cause and
        // metadata is set with no error details.
        val err = LocationException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(err, callCopy.response, null)
        throw err
    }

    // The match on the error code is an exact string match; an unknown or missing code falls back
    // to LocationException with the service's message.
    val ex = when (errDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, callCopy, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, callCopy, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, callCopy, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, callCopy, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, callCopy, payload)
        else -> LocationException(errDetails.message)
    }

    setAseErrorMetadata(ex, httpResp, errDetails)

    throw ex
}
