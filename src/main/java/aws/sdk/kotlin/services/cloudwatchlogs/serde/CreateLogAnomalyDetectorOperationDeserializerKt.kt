/*
 * Reads the JSON bodies of CreateLogAnomalyDetector responses. populateResponse parses a success
 * body into a response builder. throwCreateLogAnomalyDetectorError turns a failed call into a
 * thrown exception by picking a deserializer from the error code. Both public functions only
 * delegate to private helpers in this file.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.CloudWatchLogsException
import aws.sdk.kotlin.services.cloudwatchlogs.model.CreateLogAnomalyDetectorResponse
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

fun CreateLogAnomalyDetectorResponse.Builder.populateResponse(bytes: ByteArray) {
    parseResponse(this, bytes)
}

fun throwCreateLogAnomalyDetectorError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    handleError(context, call, payload)
}

/**
 * Builds a local descriptor that knows one key, anomalyDetectorArn, and reads that key's string
 * into the builder.
 */
private fun parseResponse(builder: CreateLogAnomalyDetectorResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val anomalyDetectorArnDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("anomalyDetectorArn"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(anomalyDetectorArnDescriptor)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex returns null once the object is exhausted, which ends the loop; any
        // key not in the descriptor is passed over with skipValue, so extra fields in the body are
        // ignored.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                anomalyDetectorArnDescriptor.index -> builder.anomalyDetectorArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

private fun handleError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Rebuilds the response around the already-read payload, and errorCall carries it, so the
    // code-specific deserializers and the metadata get a response whose body matches payload.
    val response = call.response.withPayload(payload)
    val errorCall = call.copy(response = response)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error body can't be parsed, a generic CloudWatchLogsException wraps the cause and
        // is thrown with metadata but no error details.
        val err = CloudWatchLogsException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(err, errorCall.response, null)
        throw err
    }

    val errorCode = errorDetails.code
    // A known code selects its typed exception; for example "ResourceNotFoundException" goes
    // through ResourceNotFoundExceptionDeserializer, while any unlisted code becomes a plain
    // CloudWatchLogsException carrying the parsed message.
    val exception = when (errorCode) {
        "LimitExceededException" -> LimitExceededExceptionDeserializer().deserialize(context, errorCall, payload)
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, errorCall, payload)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, errorCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, errorCall, payload)
        "OperationAbortedException" -> OperationAbortedExceptionDeserializer().deserialize(context, errorCall, payload)
        else -> CloudWatchLogsException(errorDetails.message)
    }

    // Attaches response and error-detail metadata to whichever exception was chosen before it is
    // thrown.
    setAseErrorMetadata(exception, response, errorDetails)
    throw exception
}
