/*
 * Reads ListLogAnomalyDetectors responses. deserializeBody walks the JSON object and copies
 * anomalyDetectors and nextToken into the builder, while throwListLogAnomalyDetectorsError parses
 * an error body and throws a typed exception. Both internal entry points are thin wrappers over
 * file-private helpers. Error handling first extracts a code and message, then picks a per-code
 * exception deserializer, and attaches error metadata before throwing.
 */
@file:JvmName("ListLogAnomalyDetectorsOperationDeserializerKt")

package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.AnomalyDetector
import aws.sdk.kotlin.services.cloudwatchlogs.model.CloudWatchLogsException
import aws.sdk.kotlin.services.cloudwatchlogs.model.ListLogAnomalyDetectorsResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeBody(builder: ListLogAnomalyDetectorsResponse.Builder, payload: ByteArray) {
    populateBuilder(builder, payload)
}

internal fun throwListLogAnomalyDetectorsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    return parseAndThrowError(context, call, payload)
}

private fun populateBuilder(builder: ListLogAnomalyDetectorsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val SDK_FIELD_ANOMALY_DETECTORS = SdkFieldDescriptor(
        SerialKind.List, JsonSerialName("anomalyDetectors"))
    val SDK_FIELD_NEXT_TOKEN = SdkFieldDescriptor(
        SerialKind.String, JsonSerialName("nextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SDK_FIELD_ANOMALY_DETECTORS)
        field(SDK_FIELD_NEXT_TOKEN)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {

        // findNextFieldIndex gives the index of the next member that matches a descriptor, or null
        // once the object ends. Other members go to skipValue, so unknown response fields are
        // ignored.
        loop@while (true) {
            when (findNextFieldIndex()) {
                SDK_FIELD_ANOMALY_DETECTORS.index -> {
                    builder.anomalyDetectors = deserializer.deserializeList(SDK_FIELD_ANOMALY_DETECTORS) {
                        val list = ArrayList<AnomalyDetector>()
                        // Null list entries are consumed but not added, so [d1, null, d2] yields a
                        // list of two detectors.
                        while (hasNextElement()) {
                            if (nextHasValue()) { list.add(deserializeAnomalyDetector(deserializer)) } else { deserializeNull() }
                        }
                        list
                    }
                }

                SDK_FIELD_NEXT_TOKEN.index -> builder.nextToken =         deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

private fun parseAndThrowError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is rebuilt around the payload that was already read, so the exception
    // deserializers and the error metadata can see the body again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the error body itself cannot be parsed, the failure is wrapped in a
    // CloudWatchLogsException that keeps the cause. Metadata is then set from the response, with
    // no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val parseException = CloudWatchLogsException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(parseException, wrappedCall.response, null)
        throw parseException
    }

    // Codes that match none of the cases fall back to a generic CloudWatchLogsException carrying
    // only the parsed message.
    val exception = when (errorDetails.code) {
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "OperationAbortedException" -> OperationAbortedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> CloudWatchLogsException(errorDetails.message)
    }

    // Metadata is attached to whichever exception was chosen, just before it is thrown.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}
