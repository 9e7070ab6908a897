/*
 * Reads the JSON body of a successful DescribeMetricFilters response into its builder, and
 * converts a failed response into a thrown exception. For the body, a descriptor is made for each
 * expected key, and the object is scanned key by key to fill metricFilters and nextToken. For
 * errors, the code and message are parsed first. The code then chooses one of three exception
 * deserializers or a generic exception, and metadata is attached before the throw.
 */
@file:JvmName("DescribeMetricFiltersOperationDeserializerKt")

package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.CloudWatchLogsException
import aws.sdk.kotlin.services.cloudwatchlogs.model.DescribeMetricFiltersResponse
import aws.sdk.kotlin.services.cloudwatchlogs.model.MetricFilter
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeDescribeMetricFiltersOperationBody(builder: DescribeMetricFiltersResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)

    val renames = arrayOf(
        JsonSerialName("metricFilters"),
    )
    val metricFilters_Descriptor = SdkFieldDescriptor(SerialKind.List, *renames)
    val renames1 = arrayOf(
        JsonSerialName("nextToken"),
    )
    val nextToken_Descriptor = SdkFieldDescriptor(SerialKind.String, *renames1)
    // Registering the descriptors in this object descriptor assigns the indexes that the when
    // branches below compare against.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(metricFilters_Descriptor)
        field(nextToken_Descriptor)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // When findNextFieldIndex returns null the object is finished; a key with no matching
            // descriptor has its value skipped.
            when (findNextFieldIndex()) {
                metricFilters_Descriptor.index -> {
                    // A second metricFilters key would overwrite the list built from the first
                    // one.
                    builder.metricFilters = deserializer.deserializeList(metricFilters_Descriptor) {
                        val col0 = ArrayList<MetricFilter>()
                        while (hasNextElement()) {
                            // Null entries in the JSON array are read and dropped, so the list
                            // holds only real filters; for example, [f1, null] gives one element.
                            if (nextHasValue()) {
                                col0.add(deserializeMetricFilterDocument(deserializer))
                            } else {
                                deserializeNull()
                            }
                        }
                        col0
                    }
                }
                nextToken_Descriptor.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

// Maps the error code of a failed response to the matching exception and throws it
internal fun parseHttpDescribeMetricFiltersOperationErrorResponse(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The call is copied with its response wrapped around the payload bytes, and that copy is what
    // the exception deserializers receive.
    val wrappedResponse: HttpResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // A parse failure here is rethrown as a generic service exception with the original error as
    // its cause and no error details.
    val errorDetails: ErrorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val parseError = CloudWatchLogsException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(parseError, wrappedCall.response, null)
        throw parseError
    }

    // Codes other than the three named ones produce a generic exception built from the parsed
    // message alone.
    val ex = when (errorDetails.code) {
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> CloudWatchLogsException(errorDetails.message)
    }

    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}
