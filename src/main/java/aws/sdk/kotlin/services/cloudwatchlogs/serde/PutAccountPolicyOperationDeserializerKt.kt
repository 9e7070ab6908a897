/*
 * Handles both outcomes of a PutAccountPolicy response body. On success, populateResponse hands
 * the bytes to parseAccountPolicy, which reads only the accountPolicy member and skips every other
 * key. On failure, throwPutAccountPolicyError delegates to parseServiceError, which reads the
 * error code and maps it by exact string to one of four exception deserializers. Unrecognised
 * codes get a generic CloudWatchLogsException, and every error path ends in a throw.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.CloudWatchLogsException
import aws.sdk.kotlin.services.cloudwatchlogs.model.PutAccountPolicyResponse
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

internal fun PutAccountPolicyResponse.Builder.populateResponse (bs: ByteArray) {
    parseAccountPolicy(this, bs)
}

/**
 * A new JsonDeserializer wraps the whole payload on each call. If accountPolicy is missing,
 * response.accountPolicy is left as it was, and a repeated key keeps the last value read.
 */
private fun parseAccountPolicy (response: PutAccountPolicyResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)

    val accountPolicyDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("accountPolicy"))

    val objDescriptor = SdkObjectDescriptor.build {
        field(accountPolicyDescriptor)
    }

    deserializer.deserializeStruct(objDescriptor) {
        while (true) {
            when (findNextFieldIndex()) {
                accountPolicyDescriptor.index -> response.accountPolicy = deserializeAccountPolicy(deserializer)
                // The unlabeled break exits the while loop, since Kotlin allows break inside a
                // when nested in a loop.
                null -> break
                else -> skipValue()
            }
        }
    }
}

internal fun throwPutAccountPolicyError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
   parseServiceError(context, call, payload)
}

/**
 * httpResponse is the response rebuilt with the payload bytes, and updatedCall is the call copied
 * with that response. The exception deserializers and the metadata calls receive these, not the
 * original call.
 */
private fun parseServiceError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val httpResponse = call.response.withPayload(payload)
    val updatedCall = call.copy(response = httpResponse)

    // If the error body or headers cannot be parsed, the cause is wrapped in a
    // CloudWatchLogsException. Metadata is attached with null details, because no error code is
    // available.
    val details = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val ex1 = CloudWatchLogsException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(ex1, updatedCall.response, null)
        throw ex1
    }

    // Codes are compared as exact strings. For example, "ThrottlingException" matches none of
    // these branches and reaches the fallback below.
    when (details.code) {
        "LimitExceededException" -> {
            val ex1 = LimitExceededExceptionDeserializer().deserialize(context, updatedCall, payload)
            setAseErrorMetadata(ex1, httpResponse, details)
            throw ex1
        }
        "ServiceUnavailableException" -> {
            val ex1 = ServiceUnavailableExceptionDeserializer().deserialize(context, updatedCall, payload)
            setAseErrorMetadata(ex1, httpResponse, details)
            throw ex1
        }
        "InvalidParameterException" -> {
            val ex1 = InvalidParameterExceptionDeserializer().deserialize(context, updatedCall, payload)
            setAseErrorMetadata(ex1, httpResponse, details)
            throw ex1
        }
        "OperationAbortedException" -> {
            val ex1 = OperationAbortedExceptionDeserializer().deserialize(context, updatedCall, payload)
            setAseErrorMetadata(ex1, httpResponse, details)
            throw ex1
        }
    }

    // The fallback carries only details.message, but setAseErrorMetadata still attaches the parsed
    // details and the response.
    val fallback = CloudWatchLogsException(details.message)
    setAseErrorMetadata(fallback, httpResponse, details)
    throw fallback
}
