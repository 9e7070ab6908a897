/*
 * Maps a failed DeleteUser response to a thrown RekognitionException. RestJsonErrorDeserializer.a
 * decodes the headers and payload, and the value of errorDetails.b() picks one of eight named
 * exception deserializers. Any other value yields a plain RekognitionException built from
 * errorDetails.a(). The parse-failure path and the normal path both end in a throw, so both
 * functions return Nothing.
 */
@file:JvmName("DeleteUserOperationDeserializerKt")

package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.RekognitionException
import aws.smithy.kotlin.runtime.awsprotocol.ProtocolErrorsKt
import aws.smithy.kotlin.runtime.awsprotocol.ResponseUtilsKt
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

fun throwDeleteUserError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing =
    parseDeleteUserError(context, call, payload)

private fun parseDeleteUserError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val baseErrorDecoder = RestJsonErrorDeserializer
    // The per-error deserializers get errorCall, a copy of the call whose response is replaced by
    // the result of ResponseUtilsKt.b, while the header decode below still reads the original
    // call's headers.
    val response = ResponseUtilsKt.b(call.response, payload)
    val errorCall = call.copy(response = response)
    val errorDetails = try {
        baseErrorDecoder.a(call.response.headers, payload)
    } catch (ex: Exception) {
        // If decoding fails, the cause is kept on a new RekognitionException, which is passed to
        // ProtocolErrorsKt.a with null details and thrown instead of the caught exception.
        val parseError = RekognitionException("Failed to parse response as 'awsJson1_1' error", ex)
        ProtocolErrorsKt.a(parseError, errorCall.response, null)
        throw parseError
    }

    val ex: RekognitionException = when (errorDetails.b()) {
        "InternalServerError" -> InternalServerErrorDeserializer().deserialize(context, errorCall, payload)
        "ProvisionedThroughputExceededException" -> ProvisionedThroughputExceededExceptionDeserializer().deserialize(context, errorCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, errorCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, errorCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, errorCall, payload)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, errorCall, payload)
        "IdempotentParameterMismatchException" -> IdempotentParameterMismatchExceptionDeserializer().deserialize(context, errorCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, errorCall, payload)
        else -> RekognitionException(errorDetails.a())
    }
    // The chosen exception goes to ProtocolErrorsKt.a along with the replaced response and the
    // decoded details, and only then is it thrown.
    ProtocolErrorsKt.a(ex, response, errorDetails)
    throw ex
}
