/*
 * Parses a GetGeofence response body and converts error responses into exceptions. The public
 * deserialize function sends the JSON bytes to a private parser that scans the top-level object,
 * matches each key to a descriptor and stores the decoded value on the builder. The public throw
 * function delegates to a private routine that reads the restJson1 error code, chooses an
 * exception deserializer for it, attaches error metadata and throws.
 */
package aws.sdk.kotlin.services.location.serde

import aws.sdk.kotlin.services.location.model.GetGeofenceResponse
import aws.sdk.kotlin.services.location.model.LocationException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

fun deserializeGetGeofenceOperationResponse(builder: GetGeofenceResponse.Builder, payload: ByteArray) {
    parseGetGeofenceOperationResponse(builder, payload)
}

fun throwGetGeofenceError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing =
    throwGetGeofenceServiceError(context, call, payload)

/**
 * Only the six fields registered in OBJ_DESCRIPTOR are recognized; fields absent from the JSON
 * leave the matching builder properties unchanged.
 */
private fun parseGetGeofenceOperationResponse(builder: GetGeofenceResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val createTimeDescriptor = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreateTime"))
    val geofenceIdDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("GeofenceId"))
    val geofencePropertiesDescriptor = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("GeofenceProperties"))
    val geometryDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Geometry"))
    val statusDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Status"))
    val updateTimeDescriptor = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("UpdateTime"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(createTimeDescriptor)
        field(geofenceIdDescriptor)
        field(geofencePropertiesDescriptor)
        field(geometryDescriptor)
        field(statusDescriptor)
        field(updateTimeDescriptor)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Ends only when findNextFieldIndex returns null, with unknown keys consumed by skipValue
        // so that parsing can continue past them.
        loop@while (true) {
            when (findNextFieldIndex()) {
                // CreateTime and UpdateTime are both read as ISO 8601 strings.
                createTimeDescriptor.index -> builder.createTime = deserializeInstant(TimestampFormat.ISO_8601)
                geofenceIdDescriptor.index -> builder.geofenceId = deserializeString()
                geofencePropertiesDescriptor.index -> builder.geofenceProperties =
                    deserializer.deserializeMap(geofencePropertiesDescriptor) {
                        // A property whose value is null is dropped, and a key that appears twice
                        // keeps its last non-null value; for example, an object with a mapped to
                        // 1, b mapped to null and a mapped to 2 yields a map holding only a with
                        // 2.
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
                // Geometry is a nested object decoded by a helper that shares this deserializer
                // and must read it to its end before the loop continues.
                geometryDescriptor.index -> builder.geometry = deserializeGeofenceGeometry(deserializer)
                statusDescriptor.index -> builder.status = deserializeString()
                updateTimeDescriptor.index -> builder.updateTime = deserializeInstant(TimestampFormat.ISO_8601)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

/**
 * The original response is rebuilt around the payload that was already read, and that rebuilt copy
 * is handed to whichever exception deserializer matches the error code.
 */
private fun throwGetGeofenceServiceError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Rebuild the response around the payload that was already read
    val httpResp = call.response.withPayload(payload)
    val callCopy = call.copy(response = httpResp)
    val errDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // A body that cannot be read as a restJson1 error still produces an exception, with the
        // parse failure as its cause and no error details in its metadata.
        val err = LocationException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(err, callCopy.response, null)
        throw err
    }

    // Unrecognized or missing codes fall back to a plain LocationException with the service
    // message.
    val ex = when (errDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, callCopy, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, callCopy, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, callCopy, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, callCopy, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, callCopy, payload)
        else -> LocationException(errDetails.message)
    }

    // Error metadata from the rebuilt response and the parsed details is set on every exception
    // built above before it is thrown.
    setAseErrorMetadata(ex, httpResp, errDetails)

    throw ex
}
