/*
 * Turns a GetDevicePosition HTTP response into either a filled response builder or a thrown
 * exception. The public deserialize entry point passes the raw JSON bytes to a private parser,
 * which walks the top-level object key by key, matches each key to a field descriptor and writes
 * the decoded value onto the builder. The public throw entry point goes to a private routine that
 * reads the restJson1 error code, picks an exception deserializer for that code, attaches error
 * metadata and throws, so it never returns.
 */
package aws.sdk.kotlin.services.location.serde

import aws.sdk.kotlin.services.location.model.GetDevicePositionResponse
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
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

fun deserializeGetDevicePositionOperationResponse(builder: GetDevicePositionResponse.Builder, payload: ByteArray) {
    parseGetDevicePositionOperationResponse(builder, payload)
}

fun throwGetDevicePositionError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing =
    throwGetDevicePositionServiceError(context, call, payload)

/**
 * The descriptors are rebuilt on every call, and only fields registered in OBJ_DESCRIPTOR get an
 * index that findNextFieldIndex can return; a field missing from the payload leaves its builder
 * property untouched.
 */
private fun parseGetDevicePositionOperationResponse(builder: GetDevicePositionResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val accuracyDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Accuracy"))
    val deviceIdDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DeviceId"))
    val positionDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Position"))
    val positionPropertiesDescriptor = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("PositionProperties"))
    val receivedTimeDescriptor = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("ReceivedTime"))
    val sampleTimeDescriptor = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("SampleTime"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(accuracyDescriptor)
        field(deviceIdDescriptor)
        field(positionDescriptor)
        field(positionPropertiesDescriptor)
        field(receivedTimeDescriptor)
        field(sampleTimeDescriptor)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop ends only when findNextFieldIndex returns null, meaning the object has no more
        // keys; keys that match no descriptor fall to skipValue so their values are consumed and
        // ignored.
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Accuracy is a nested object read by a separate helper on the same deserializer,
                // which must consume the whole nested object before the loop looks for the next
                // key.
                accuracyDescriptor.index -> builder.accuracy = deserializePositionalAccuracy(deserializer)
                deviceIdDescriptor.index -> builder.deviceId = deserializeString()
                positionDescriptor.index -> builder.position =
                    deserializer.deserializeList(positionDescriptor) {
                        // Because nulls are dropped, positions can shift: a JSON array of 12.5,
                        // null, 40.1 becomes the two-element list 12.5, 40.1.
                        val positionList = mutableListOf<Double>()
                        while (hasNextElement()) {
                            // null elements are consumed but not added
                            if (nextHasValue()) {
                                positionList.add(deserializeDouble())
                            } else {
                                deserializeNull()
                            }
                        }
                        positionList
                    }
                positionPropertiesDescriptor.index -> builder.positionProperties =
                    deserializer.deserializeMap(positionPropertiesDescriptor) {
                        // Map assignment means a repeated key keeps the last non-null value seen.
                        val propertiesMap = mutableMapOf<String, String>()
                        while (hasNextEntry()) {
                            val entryKey = key()
                            // entries with null values are consumed but not added
                            if (nextHasValue()) {
                                propertiesMap[entryKey] = deserializeString()
                            } else {
                                deserializeNull()
                            }
                        }
                        propertiesMap
                    }
                // Both timestamps are read as ISO 8601 strings, not as epoch numbers.
                receivedTimeDescriptor.index -> builder.receivedTime = deserializeInstant(TimestampFormat.ISO_8601)
                sampleTimeDescriptor.index -> builder.sampleTime = deserializeInstant(TimestampFormat.ISO_8601)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

private fun throwGetDevicePositionServiceError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Rebuild the response around the payload that was already read
    val httpResp = call.response.withPayload(payload)
    // The per-code deserializers receive this copy, so they read the rebuilt response rather than
    // the original one.
    val callCopy = call.copy(response = httpResp)
    val errDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // When the error envelope itself cannot be parsed, the original exception is kept as the
        // cause, and metadata is set from the response with no error details.
        val err = LocationException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(err, callCopy.response, null)
        throw err
    }

    // Codes are matched as exact strings; any other code, including a null one, yields a plain
    // LocationException carrying the service message.
    val ex = when (errDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, callCopy, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, callCopy, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, callCopy, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, callCopy, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, callCopy, payload)
        else -> LocationException(errDetails.message)
    }

    // Metadata is attached to every exception built above, whether its code was recognized or not.
    setAseErrorMetadata(ex, httpResp, errDetails)

    throw ex
}
