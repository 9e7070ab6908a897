/*
 * Parses the batch-delete-position-history response and maps its failures to exceptions. On
 * success, the body is read for a top-level "Errors" list, and each element is decoded by the
 * per-item error document deserializer. On failure, the restJson1 error code is extracted and used
 * to choose a specific exception deserializer. Unknown codes become a generic LocationException.
 * Every exception thrown here has response metadata attached first.
 */
package aws.sdk.kotlin.services.location.serde

import aws.sdk.kotlin.services.location.model.BatchDeleteDevicePositionHistoryError
import aws.sdk.kotlin.services.location.model.BatchDeleteDevicePositionHistoryResponse
import aws.sdk.kotlin.services.location.model.LocationException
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

/**
 * This is the entry point called by the operation deserializer for 2xx responses.
 */
internal fun deserializeBatchDeleteDevicePositionHistoryBody(builder: BatchDeleteDevicePositionHistoryResponse.Builder, payload: ByteArray) {
    deserializeErrors(builder, payload)
}

internal fun throwBatchDeleteDevicePositionHistoryError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    throwErrorResponse(context, call, payload)
}

/**
 * A new JsonDeserializer is created over the whole payload, and any top-level key other than
 * "Errors" is skipped.
 */
private fun deserializeErrors(builder: BatchDeleteDevicePositionHistoryResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val ErrorsDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Errors"))
    val rootDescriptor = SdkObjectDescriptor.build {
        field(ErrorsDescriptor)
    }

    deserializer.deserializeStruct(rootDescriptor) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ErrorsDescriptor.index -> {
                    val col = deserializer.deserializeList(ErrorsDescriptor) {
                        val col0 = mutableListOf<BatchDeleteDevicePositionHistoryError>()

                        while (hasNextElement()) {
                            // Null array elements are consumed and dropped by continue, so the
                            // result can be shorter than the JSON array. For example, [e1, null,
                            // e2] yields two entries.
                            val el0 = if (nextHasValue()) {
                                deserializeBatchDeleteDevicePositionHistoryErrorDocument(deserializer)
                            } else {
                                deserializeNull()
                                continue
                            }
                            col0.add(el0)
                        }
                        col0
                    }
                    builder.errors = col
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

/**
 * withPayload puts the already read bytes back onto the response. The copied call then gives each
 * exception deserializer, and the metadata, a response carrying that body.
 */
private fun throwErrorResponse(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val errorResponse = call.response.withPayload(payload)
    val errorCall = call.copy(response = errorResponse)
    // If the code and message cannot be extracted at all, a LocationException wrapping the cause
    // is thrown instead, with metadata but no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val exception = LocationException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(exception, errorCall.response, null)
        throw exception
    }

    // Codes are matched as exact strings, so any other code yields a plain LocationException
    // carrying only the parsed message.
    val err = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, errorCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, errorCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, errorCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, errorCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, errorCall, payload)
        else -> LocationException(errorDetails.message)
    }
    // The raw response and the parsed details are attached before throwing, whichever branch built
    // err.
    setAseErrorMetadata(err, errorResponse, errorDetails)
    throw err
}
