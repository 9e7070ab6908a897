/*
 * Reads CreatePlaceIndex replies. One function fills a response builder from a success body, and
 * the other turns an error reply into a typed exception and throws it. The error path first
 * extracts the code and message with the restJson1 error reader, then picks a per-code exception
 * deserializer, and finally attaches error metadata before throwing.
 */
package aws.sdk.kotlin.services.location.serde

import aws.sdk.kotlin.services.location.model.CreatePlaceIndexResponse
import aws.sdk.kotlin.services.location.model.LocationException
import aws.smithy.kotlin.runtime.InternalApi
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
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
import aws.smithy.kotlin.runtime.time.TimestampFormat

@OptIn(InternalApi::class)
internal fun deserializeCreatePlaceIndexResponse(builder: CreatePlaceIndexResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val createTimeDescriptor = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreateTime"))
    val indexArnDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("IndexArn"))
    val indexNameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("IndexName"))
    val descriptor = SdkObjectDescriptor.build {
        field(createTimeDescriptor)
        field(indexArnDescriptor)
        field(indexNameDescriptor)
    }

    // Fields are read in whatever order they appear in the JSON. findNextFieldIndex yields the
    // matching descriptor's index, null at the end of the object, and some other value for
    // undeclared keys, which skipValue steps over. For example, {"IndexName":"a","Extra":1} sets
    // indexName, skips Extra and leaves createTime and indexArn unset.
    deserializer.deserializeStruct(descriptor) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // CreateTime is parsed as an ISO 8601 timestamp string.
                createTimeDescriptor.index -> builder.createTime = deserializeInstant(TimestampFormat.ISO_8601)
                indexArnDescriptor.index -> builder.indexArn = deserializeString()
                indexNameDescriptor.index -> builder.indexName = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

@OptIn(InternalApi::class)
internal fun throwCreatePlaceIndexError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing  {
        // The payload is reattached to the response and a copied call is built around it, so each
        // exception deserializer below and the metadata step can read the body.
        val response = call.response.withPayload(payload)
        val wrappedCall = call.copy(response = response)
        val errorDetails: ErrorDetails = try {
            RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
        } catch (ex: Exception) {
            val parseException = LocationException("Failed to parse response as 'restJson1' error", ex)
            setAseErrorMetadata(parseException, wrappedCall.response, null)
            throw parseException
        }
        // Unknown error codes fall back to the service's base exception
        val exception = when (errorDetails.code) {
        "ServiceQuotaExceededException" -> ServiceQuotaExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> LocationException(errorDetails.message)
    }
        // Metadata is set on whichever exception was chosen, including the LocationException
        // fallback, using the parsed error details.
        setAseErrorMetadata(exception, response, errorDetails)
        throw exception
}
