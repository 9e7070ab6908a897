/*
 * Reads a DescribeDeliverySources HTTP response into its builder, or turns a failed response into
 * a thrown exception. The success path walks the JSON object key by key and fills deliverySources
 * and nextToken. The error path first pulls out the error code and message, then picks a typed
 * exception by code. parseFields and parseError are private to this file, so the helpers with the
 * same names in other files of this package do not clash.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.CloudWatchLogsException
import aws.sdk.kotlin.services.cloudwatchlogs.model.DeliverySource
import aws.sdk.kotlin.services.cloudwatchlogs.model.DescribeDeliverySourcesResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun parseDescribeDeliverySourcesResponse(
    builder: DescribeDeliverySourcesResponse.Builder,
    payload: ByteArray,
) = parseFields(builder, payload)

internal fun throwDescribeDeliverySourcesError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing =
    parseError(context, call, payload)

private fun parseFields(
    builder: DescribeDeliverySourcesResponse.Builder,
    payload: ByteArray,
) {
    val deserializer = JsonDeserializer(payload)
    // Each descriptor ties a JSON key to a field index, and the key must match the wire name
    // exactly; any other key falls to skipValue.
    val deliverySourcesDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("deliverySources"))
    val nextTokenDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))

    val objDescriptor = SdkObjectDescriptor.build {
        field(deliverySourcesDescriptor)
        field(nextTokenDescriptor)
    }

    deserializer.deserializeStruct(objDescriptor) {
        loop@ while (true) {
            // findNextFieldIndex returns null when the object ends, which breaks the loop; unknown
            // keys are skipped, so extra fields do not stop parsing.
            when (findNextFieldIndex()) {
                deliverySourcesDescriptor.index -> builder.deliverySources = run deserializeList@{
                    val listDeserializer = deserializer.deserializeList(deliverySourcesDescriptor)
                    val col0 = mutableListOf<DeliverySource>()
                    while (listDeserializer.hasNextElement()) {
                        // A JSON null element is consumed and dropped, not stored, so [a, null, b]
                        // becomes a two-element list.
                        val el0 = if (listDeserializer.nextHasValue()) deserializeDeliverySource(deserializer) else { listDeserializer.deserializeNull(); continue }
                        col0.add(el0)
                    }
                    return@deserializeList col0
                }
                nextTokenDescriptor.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

/**
 * Never returns: every branch ends in a throw.
 */
private fun parseError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val response = call.response.withPayload(payload)
    val callSite = call.copy(response = response)
    // If the body cannot be read as a JSON error, the parse failure becomes the cause of a generic
    // CloudWatchLogsException that carries response metadata but no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val err = CloudWatchLogsException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(err, callSite.response, null)
        throw err
    }
    // Any code not listed falls back to a generic CloudWatchLogsException with the parsed message.
    val exception = when (errorDetails.code) {
        "ServiceQuotaExceededException" -> ServiceQuotaExceededExceptionDeserializer().deserialize(context, callSite, payload)
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, callSite, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, callSite, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, callSite, payload)
        else -> CloudWatchLogsException(errorDetails.message)
    }
    // Metadata is attached after the exception is chosen, so typed and generic exceptions alike
    // carry the response and error details.
    setAseErrorMetadata(exception, response, errorDetails)
    throw exception
}
