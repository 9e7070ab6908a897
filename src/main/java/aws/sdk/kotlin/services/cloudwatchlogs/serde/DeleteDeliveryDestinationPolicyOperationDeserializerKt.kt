/*
 * Converts a failed delete-delivery-destination-policy HTTP response into a thrown exception.
 * parseError reads the error code and message from the headers and payload, then maps the code to
 * a typed exception deserializer or to a generic CloudWatchLogsException. It attaches metadata and
 * throws. throwDeleteDeliveryDestinationPolicyError exposes it to the operation deserializer.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.CloudWatchLogsException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

private fun parseError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    // Rebuild the response around the already-read payload so the error deserializers can read it
    val phr = call.response.withPayload(payload)
    val phrCall = call.copy(response = phr)
    // A parse failure is wrapped with its cause and given response metadata only, since no error
    // details exist yet.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val ce = CloudWatchLogsException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(ce, phrCall.response, null)
        throw ce
    }

    // Only four codes map to typed exceptions here. ServiceQuotaExceededException or
    // ThrottlingException, for example, fall through to the generic CloudWatchLogsException
    // carrying the parsed message.
    val err = when (errorDetails.code) {
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, phrCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, phrCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, phrCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, phrCall, payload)
        else -> CloudWatchLogsException(errorDetails.message)
    }
    setAseErrorMetadata(err, phr, errorDetails)
    throw err
}

fun throwDeleteDeliveryDestinationPolicyError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing = parseError(context, call, payload)
