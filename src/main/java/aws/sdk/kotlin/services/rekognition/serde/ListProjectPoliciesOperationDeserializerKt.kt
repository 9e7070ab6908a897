/*
 * Turns a ListProjectPolicies HTTP response into either a filled response builder or a thrown
 * exception. The success path reads the JSON body key by key into the builder, dropping null list
 * entries and skipping unknown keys. The error path first reads the error code and message, then
 * picks a deserializer for that code or falls back to a plain RekognitionException, and attaches
 * error metadata before throwing. Both internal functions only forward to private helpers, so the
 * caller decides which path to take, for example by checking the HTTP status first.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.ListProjectPoliciesResponse
import aws.sdk.kotlin.services.rekognition.model.RekognitionException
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
import aws.sdk.kotlin.services.rekognition.model.ProjectPolicy

internal fun deserializeProjectPoliciesBody(builder: ListProjectPoliciesResponse.Builder, payload: ByteArray) {
    parseProjectPoliciesJson(builder, payload)
}

/**
 * Declared as returning Nothing so a caller can use it as one branch of an if expression; every
 * path through the helper ends in a throw.
 */
internal fun throwProjectPoliciesError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    buildProjectPoliciesError(context, call, payload)
}

private fun parseProjectPoliciesJson(builder: ListProjectPoliciesResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // The descriptors are rebuilt on each call, and their index values are what findNextFieldIndex
    // returns, so the when branches below compare against them.
    val NEXT_TOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val PROJECT_POLICIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ProjectPolicies"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXT_TOKEN_DESCRIPTOR)
        field(PROJECT_POLICIES_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            // Keys are read until the object ends: a null index breaks the loop, an unknown key
            // has its value skipped, and a key that appears twice overwrites the earlier builder
            // value.
            when (findNextFieldIndex()) {
                NEXT_TOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                PROJECT_POLICIES_DESCRIPTOR.index -> builder.projectPolicies = deserializer.deserializeList(PROJECT_POLICIES_DESCRIPTOR) {
                    val col0 = mutableListOf<ProjectPolicy>()
                    while (hasNextElement()) {
                        // null elements are consumed and left out of the list
                        val el0 = if (nextHasValue()) {
                            deserializeProjectPolicyDocument(deserializer)
                        } else {
                            deserializeNull()
                            continue
                        }
                        col0.add(el0)
                    }
                    col0
                }
                null -> break
                else -> skipValue()
            }
        }
    }
}

private fun buildProjectPoliciesError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is rebuilt around the payload that was already read, so the per-code
    // deserializers get a call whose response carries those bytes.
    val response = call.response.withPayload(payload)
    val callWithBody = call.copy(response = response)
    val errorDetails = try  {
        // If the headers and payload can't be read as an error, the caught exception becomes the
        // cause of a generic RekognitionException that gets response metadata but no error
        // details.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch(ex: Exception) {
        // a serde error while trying to process the error response
        throw RekognitionException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, callWithBody.response, null)
        }
    }
    // Only the seven codes listed map to a typed deserializer; any other code yields a
    // RekognitionException that carries only the parsed message.
    val ex = when (errorDetails.code) {
        "InternalServerError" -> InternalServerErrorDeserializer().deserialize(context, callWithBody, payload)
        "InvalidPaginationTokenException" -> InvalidPaginationTokenExceptionDeserializer().deserialize(context, callWithBody, payload)
        "ProvisionedThroughputExceededException" -> ProvisionedThroughputExceededExceptionDeserializer().deserialize(context, callWithBody, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, callWithBody, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, callWithBody, payload)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, callWithBody, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, callWithBody, payload)
        else -> {
            RekognitionException(errorDetails.message)
        }
    }
    // Metadata is attached to whichever exception was chosen, including the fallback, and only
    // then is it thrown.
    setAseErrorMetadata(ex, response, errorDetails)
    throw ex
}
