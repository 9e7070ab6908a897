/*
 * Turns the HTTP reply of the account-policy listing call into a DescribeAccountPoliciesResponse,
 * or throws. The class method runs the status check from c(). When that check is false, control
 * goes to handleErrorResponse, which returns Nothing and so always throws. Otherwise the JSON
 * payload fills a builder, which then passes through correctErrors and build. Parsing reads two
 * top-level keys, accountPolicies and nextToken, and skips any other. The error path maps the
 * reply's error name to one of four typed exceptions, or to a generic CloudWatchLogsException.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.CloudWatchLogsException
import aws.sdk.kotlin.services.cloudwatchlogs.model.DescribeAccountPoliciesResponse
import aws.smithy.kotlin.runtime.awsprotocol.a
import aws.smithy.kotlin.runtime.awsprotocol.b
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.c
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer

internal class DescribeAccountPoliciesOperationDeserializer : HttpDeserializer.NonStreaming<DescribeAccountPoliciesResponse> {
    override fun b(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeAccountPoliciesResponse {
        if (!call.f().status.c()) handleErrorResponse(context, call, payload)

        val builder = DescribeAccountPoliciesResponse.Builder()
        // A null payload skips parsing, and the builder reaches correctErrors and build with no
        // fields set from the body.
        payload?.let { deserializeResponsePayload(builder, it) }

        builder.correctErrors()
        return builder.build()
    }
}

private fun deserializeResponsePayload(builder: DescribeAccountPoliciesResponse.Builder, payload: ByteArray) {
    parseAccountPoliciesFields(builder, payload)
}

private fun handleErrorResponse(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing = throwErrorResponse(context, call, payload)

private fun parseAccountPoliciesFields(builder: DescribeAccountPoliciesResponse.Builder, payload: ByteArray) {
    val deserializer: Deserializer = JsonDeserializer(payload)
    // These JSON key names must match the wire names exactly, because a key spelled any other way
    // falls to the else branch and is skipped.
    val accountPoliciesDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("accountPolicies"))
    val nextTokenDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))

    val objDescriptor = SdkObjectDescriptor.Builder().apply {
        b(accountPoliciesDescriptor)
        b(nextTokenDescriptor)
    }.a()

    // The loop asks the iterator for the next field on each pass. Each branch compares that result
    // with the value a() gives for one of the descriptors registered above.
    val iterator = deserializer.g(objDescriptor)
    loop@ while (true) {
        when (iterator.m()) {
            accountPoliciesDescriptor.a() -> {
                val elements = deserializer.f(accountPoliciesDescriptor)
                // Each accountPolicies key assigns a fresh list, so if the key repeats, only the
                // last list is kept.
                builder.accountPolicies = buildList {
                    while (elements.c()) {
                        if (elements.a()) {
                            // Elements are read through the same deserializer that drives the
                            // outer object, so deserializeAccountPolicy continues from the current
                            // position in the one payload.
                            add(deserializeAccountPolicy(deserializer))
                        } else {
                            // Only the branch where a() is true adds to the list. Elements handled
                            // by d() are never added.
                            elements.d()
                        }
                    }
                }
            }
            nextTokenDescriptor.a() -> builder.nextToken = iterator.j()
            // no further fields in the object
            null -> break@loop
            else -> iterator.skipValue()
        }
    }
}

private fun throwErrorResponse(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val response = b(call.f(), payload)
    val deserCall = call.c(response = response)

    val errorDetails = try {
        // Any exception while reading the error details is wrapped with the original kept as the
        // cause, so callers get a CloudWatchLogsException rather than the raw parse failure.
        RestJsonErrorDeserializer.a(call.f().headers, payload)
    } catch (ex: Exception) {
        val err = CloudWatchLogsException("Failed to parse response as 'awsJson1_1' error", ex)
        err.a(deserCall.f(), null)
        throw err
    }

    // The name from errorDetails.b() picks a typed deserializer, and each one gets deserCall and
    // the same payload. Any name not listed, such as ThrottlingException, becomes a plain
    // CloudWatchLogsException built from the text of errorDetails.a().
    val ex = when (errorDetails.b()) {
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().b(context, deserCall, payload)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().b(context, deserCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().b(context, deserCall, payload)
        "OperationAbortedException" -> OperationAbortedExceptionDeserializer().b(context, deserCall, payload)
        else -> CloudWatchLogsException(errorDetails.a())
    }

    // a(response, errorDetails) runs on whichever exception was chosen, typed or generic, before
    // it is thrown.
    ex.a(response, errorDetails)
    throw ex
}
