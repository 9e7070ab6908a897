/*
 * Turns a DescribeTracker HTTP response into either a filled DescribeTrackerResponse.Builder or a
 * thrown exception. Both paths work from the payload ByteArray they are given. The body reader
 * walks the JSON object and sends each recognised key to the builder setter that shares its
 * descriptor's index. The error path first parses the restJson1 error code and message, then picks
 * a per-code exception deserializer. It attaches response metadata before throwing.
 */
package aws.sdk.kotlin.services.location.serde

import aws.sdk.kotlin.services.location.model.DescribeTrackerResponse
import aws.sdk.kotlin.services.location.model.LocationException
import aws.sdk.kotlin.services.location.model.PositionFiltering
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

    /**
     * Fields may arrive in any order in the JSON. A field missing from the payload leaves the
     * matching builder property unset, because only keys actually present reach a setter.
     */
    private fun deserializeDescribeTrackerBody(builder: DescribeTrackerResponse.Builder, payload: ByteArray) {
        val deserializer = JsonDeserializer(payload)
        val CREATE_TIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreateTime"))
        val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
        val EVENT_BRIDGE_ENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("EventBridgeEnabled"))
        val KMS_KEY_ENABLE_GEOSPATIAL_QUERIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("KmsKeyEnableGeospatialQueries"))
        val KMS_KEY_ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("KmsKeyId"))
        val POSITION_FILTERING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PositionFiltering"))
        val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("Tags"))
        val TRACKER_ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TrackerArn"))
        val TRACKER_NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TrackerName"))
        val UPDATE_TIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("UpdateTime"))
        // Registering each field descriptor here is what lets findNextFieldIndex map a JSON name
        // onto one of these descriptors' indices in the when below.
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(CREATE_TIME_DESCRIPTOR)
            field(DESCRIPTION_DESCRIPTOR)
            field(EVENT_BRIDGE_ENABLED_DESCRIPTOR)
            field(KMS_KEY_ENABLE_GEOSPATIAL_QUERIES_DESCRIPTOR)
            field(KMS_KEY_ID_DESCRIPTOR)
            field(POSITION_FILTERING_DESCRIPTOR)
            field(TAGS_DESCRIPTOR)
            field(TRACKER_ARN_DESCRIPTOR)
            field(TRACKER_NAME_DESCRIPTOR)
            field(UPDATE_TIME_DESCRIPTOR)
        }
        deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
            loop@while (true) {
                // findNextFieldIndex returns null once the object is exhausted, which ends the
                // loop. Keys matching no descriptor reach the else branch and are skipped, so
                // unknown fields do not stop the parse.
                when (findNextFieldIndex()) {
                    // CreateTime and UpdateTime are both read as ISO-8601 text, not as epoch
                    // numbers.
                    CREATE_TIME_DESCRIPTOR.index -> builder.createTime = deserializeInstant(TimestampFormat.ISO_8601)
                    DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                    EVENT_BRIDGE_ENABLED_DESCRIPTOR.index -> builder.eventBridgeEnabled = deserializeBoolean()
                    KMS_KEY_ENABLE_GEOSPATIAL_QUERIES_DESCRIPTOR.index -> builder.kmsKeyEnableGeospatialQueries = deserializeBoolean()
                    KMS_KEY_ID_DESCRIPTOR.index -> builder.kmsKeyId = deserializeString()
                    // The raw string is stored as the model's PositionFiltering type via
                    // PositionFiltering.fromValue rather than kept as text.
                    POSITION_FILTERING_DESCRIPTOR.index -> builder.positionFiltering = PositionFiltering.fromValue(deserializeString())
                    // A fresh map is built for each Tags key, so a repeated Tags key replaces the
                    // earlier map. Inside one map, a repeated entry key keeps its last value
                    // because entries are assigned with map[entryKey].
                    TAGS_DESCRIPTOR.index -> builder.tags = deserializer.deserializeMap(TAGS_DESCRIPTOR) {
                        val map = mutableMapOf<String, String>()
                        while (hasNextEntry()) {
                            val entryKey = key()
                            // null entries are consumed and left out of the map
                            val entryValue = if (nextHasValue()) { deserializeString() } else { deserializeNull(); continue }
                            map[entryKey] = entryValue
                        }
                        map
                    }
                    TRACKER_ARN_DESCRIPTOR.index -> builder.trackerArn = deserializeString()
                    TRACKER_NAME_DESCRIPTOR.index -> builder.trackerName = deserializeString()
                    UPDATE_TIME_DESCRIPTOR.index -> builder.updateTime = deserializeInstant(TimestampFormat.ISO_8601)
                    null -> break@loop
                    else -> skipValue()
                }
            }
        }
    }

    /**
     * Declared as Nothing, so it never returns. It ends either by throwing a parse-failure
     * LocationException or by throwing the exception chosen from the error code.
     */
    private fun throwDescribeTrackerError(context: ExecutionContext, call: HttpCall, payload: ByteArray): Nothing {
        // The response is copied with the payload attached, so each exception deserializer and the
        // metadata helper receive a response that carries the body bytes.
        val responseWithBody = call.response.withPayload(payload)
        val callWithBody = call.copy(response = responseWithBody)

        // Any exception while reading the error code and message is wrapped in a LocationException
        // that keeps it as the cause.
        val errorDetails = try {
            RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
        } catch (ex: Exception) {
            throw LocationException("Failed to parse response as 'restJson1' error", ex).also {
                // No error details exist at this point, so null is passed; the response metadata
                // is still attached.
                setAseErrorMetadata(it, callWithBody.response, null)
            }
        }

        val errorCode = errorDetails.code
        // Only these five codes have dedicated deserializers. Any other code, including a null
        // one, falls back to a plain LocationException carrying the parsed message.
        val exception = when (errorCode) {
            "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, callWithBody, payload)
            "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, callWithBody, payload)
            "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, callWithBody, payload)
            "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, callWithBody, payload)
            "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, callWithBody, payload)
            else -> LocationException(errorDetails.message)
        }
        // Metadata goes onto whichever exception was chosen, using the payload-bearing response
        // and the parsed error details.
        setAseErrorMetadata(exception, responseWithBody, errorDetails)
        throw exception
    
}
