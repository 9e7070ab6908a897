/*
 * Reads DescribeCollection responses. On success, deserializeInto hands the payload to a field
 * loop that copies CollectionARN, CreationTimestamp, FaceCount, FaceModelVersion and UserCount
 * into the response builder. On failure, throwDescribeCollectionError decodes the error details,
 * picks an exception by name and throws it. Both public functions only wrap the private ones, and
 * nothing is kept between calls.
 */
@file:JvmName("DescribeCollectionOperationDeserializerKt")

package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.DescribeCollectionResponse
import aws.sdk.kotlin.services.rekognition.model.RekognitionException
import aws.smithy.kotlin.runtime.awsprotocol.ProtocolErrorsKt
import aws.smithy.kotlin.runtime.awsprotocol.ResponseUtilsKt
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

private fun deserializeCollectionBody(builder: DescribeCollectionResponse.Builder, payload: ByteArray) {
    val deserializer: Deserializer = JsonDeserializer(payload)
    val collectionArnDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CollectionARN"))
    val creationTimestampDescriptor = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreationTimestamp"))
    val faceCountDescriptor = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("FaceCount"))
    val faceModelVersionDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("FaceModelVersion"))
    val userCountDescriptor = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("UserCount"))
    val objectBuilder = SdkObjectDescriptor.Builder()
    objectBuilder.field(collectionArnDescriptor)
    objectBuilder.field(creationTimestampDescriptor)
    objectBuilder.field(faceCountDescriptor)
    objectBuilder.field(faceModelVersionDescriptor)
    objectBuilder.field(userCountDescriptor)
    // Each when branch compares the iterator's result with a descriptor's index, so every
    // descriptor matched below must be in the object descriptor built here.
    val iterator = deserializer.g(objectBuilder.build())
    // The loop ends only through the null branch, and any index that matches none of the five
    // descriptors goes to skipValue before the next call to m().
    while (true) {
        when (iterator.m()) {
            collectionArnDescriptor.index -> builder.h(iterator.j())
            // CreationTimestamp is read as epoch seconds, so a value of 90 means 90 seconds after
            // the epoch.
            creationTimestampDescriptor.index -> builder.i(iterator.n(TimestampFormat.EPOCH_SECONDS))
            // FaceCount and UserCount are declared SerialKind.Long and are both read through q(),
            // just as CollectionARN and FaceModelVersion both go through j().
            faceCountDescriptor.index -> builder.j(iterator.q())
            faceModelVersionDescriptor.index -> builder.k(iterator.j())
            userCountDescriptor.index -> builder.l(iterator.q())
            // No more fields in the payload
            null -> return
            else -> iterator.skipValue()
        }
    }
}

private fun parseDescribeCollectionError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val baseErrorDecoder = RestJsonErrorDeserializer
    val response = ResponseUtilsKt.b(call.response, payload)
    val errorCall = call.copy(response = response)
    // A failure to decode the error details is itself reported as a RekognitionException carrying
    // the cause, after ProtocolErrorsKt.a receives it with null details.
    val errorDetails = try {
        baseErrorDecoder.a(call.response.headers, payload)
    } catch (ex: Exception) {
        val parseError = RekognitionException("Failed to parse response as 'awsJson1_1' error", ex)
        ProtocolErrorsKt.a(parseError, errorCall.response, null)
        throw parseError
    }

    // Six error names are matched here. ConflictException and
    // IdempotentParameterMismatchException, which the DeleteUser mapping lists, are absent, so for
    // this operation they fall to the generic branch built from errorDetails.a().
    val ex: RekognitionException = when (errorDetails.b()) {
        "InternalServerError" -> InternalServerErrorDeserializer().deserialize(context, errorCall, payload)
        "ProvisionedThroughputExceededException" -> ProvisionedThroughputExceededExceptionDeserializer().deserialize(context, errorCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, errorCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, errorCall, payload)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, errorCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, errorCall, payload)
        else -> RekognitionException(errorDetails.a())
    }
    ProtocolErrorsKt.a(ex, response, errorDetails)
    throw ex
}

fun deserializeInto(builder: DescribeCollectionResponse.Builder, payload: ByteArray) {
    deserializeCollectionBody(builder, payload)
}

fun throwDescribeCollectionError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing =
    parseDescribeCollectionError(context, call, payload)
