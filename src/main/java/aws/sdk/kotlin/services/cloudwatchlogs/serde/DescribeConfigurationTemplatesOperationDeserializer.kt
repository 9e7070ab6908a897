/*
 * Turns the HTTP reply of the configuration-template listing call into a
 * DescribeConfigurationTemplatesResponse, or throws. When the status check from c() is false,
 * handleErrorResponse takes over, and its Nothing return type means it never returns normally.
 * Otherwise the payload's configurationTemplates list and nextToken fill a builder, which goes
 * through correctErrors and build. Unknown keys are skipped. Failures map to four typed exceptions
 * or to a generic CloudWatchLogsException.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.CloudWatchLogsException
import aws.sdk.kotlin.services.cloudwatchlogs.model.DescribeConfigurationTemplatesResponse
import aws.smithy.kotlin.runtime.awsprotocol.a
import aws.smithy.kotlin.runtime.awsprotocol.b
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.c
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class DescribeConfigurationTemplatesOperationDeserializer : HttpDeserializer.NonStreaming<DescribeConfigurationTemplatesResponse> {
    override fun b(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeConfigurationTemplatesResponse {
        if (!call.f().status.c()) handleErrorResponse(context, call, payload)

        val builder = DescribeConfigurationTemplatesResponse.Builder()
        // With a null payload nothing is parsed, so the result carries only what the builder holds
        // after correctErrors.
        payload?.let { deserializeResponsePayload(builder, it) }

        builder.correctErrors()
        return builder.build()
    }
}

private fun deserializeResponsePayload(builder: DescribeConfigurationTemplatesResponse.Builder, payload: ByteArray) {
    parseConfigurationTemplatesFields(builder, payload)
}

private fun handleErrorResponse(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing = throwErrorResponse(context, call, payload)

private fun parseConfigurationTemplatesFields(builder: DescribeConfigurationTemplatesResponse.Builder, payload: ByteArray) {
    val deserializer: Deserializer = JsonDeserializer(payload)
    // The descriptors' JSON names decide which keys are recognised, and anything else lands in the
    // skipValue branch.
    val configurationTemplatesDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("configurationTemplates"))
    val nextTokenDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))

    val objDescriptor = SdkObjectDescriptor.Builder().apply {
        b(configurationTemplatesDescriptor)
        b(nextTokenDescriptor)
    }.a()

    // Each pass matches the iterator's next field against the a() value of the two descriptors.
    // The loop ends only through the null branch.
    val iterator = deserializer.g(objDescriptor)
    loop@ while (true) {
        when (iterator.m()) {
            configurationTemplatesDescriptor.a() -> {
                val elements = deserializer.f(configurationTemplatesDescriptor)
                // A repeated configurationTemplates key replaces the earlier list, because each
                // match assigns a new one.
                builder.configurationTemplates = buildList {
                    while (elements.c()) {
                        if (elements.a()) {
                            // Templates are read from the shared deserializer, so each one is
                            // parsed in stream order inside the surrounding object.
                            add(deserializeConfigurationTemplate(deserializer))
                        } else {
                            // Entries that reach d() are not added, so only elements passing a()
                            // end up in the list.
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
        // A failure here is rethrown as a CloudWatchLogsException holding the cause, with a()
        // called on it using the response from deserCall and null.
        RestJsonErrorDeserializer.a(call.f().headers, payload)
    } catch (ex: Exception) {
        val err = CloudWatchLogsException("Failed to parse response as 'awsJson1_1' error", ex)
        err.a(deserCall.f(), null)
        throw err
    }

    // This call's error names differ from the account-policy call: ThrottlingException and
    // ValidationException are handled here, and every other name falls to the generic exception
    // carrying the text from errorDetails.a().
    val ex = when (errorDetails.b()) {
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().b(context, deserCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().b(context, deserCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().b(context, deserCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().b(context, deserCall, payload)
        else -> CloudWatchLogsException(errorDetails.a())
    }

    // The response and error details are attached through a() to every exception this path throws,
    // whether typed or generic.
    ex.a(response, errorDetails)
    throw ex
}
