/*
 * Holds the body parsing and error raising behind the inventory-configurations deserializer. A
 * successful body is read tag by tag into the response builder. A failed call becomes an
 * S3Exception. Its details come from the parsed error body or, when there is no body, from the
 * HTTP status alone. Both internal entry points only forward to the private helpers below.
 */
package aws.sdk.kotlin.services.s3.serde

import aws.sdk.kotlin.services.s3.internal.S3ErrorDetails
import aws.sdk.kotlin.services.s3.internal.parseS3ErrorResponse
import aws.sdk.kotlin.services.s3.internal.setS3ErrorMetadata
import aws.sdk.kotlin.services.s3.model.ListBucketInventoryConfigurationsResponse
import aws.sdk.kotlin.services.s3.model.S3Exception
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.collections.createOrAppend
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.parseBoolean
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

internal fun fillInventoryConfigurationsResponse(builder: ListBucketInventoryConfigurationsResponse.Builder, payload: ByteArray) {
    parseInventoryConfigurationsXml(builder, payload)
}

internal fun throwInventoryConfigurationsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    return throwInventoryConfigurationsErrorResponse(context, call, payload)
}
/**
 * Reads each tag the reader yields in turn and matches only four names. Any other tag is skipped
 * without error.
 */
private fun parseInventoryConfigurationsXml(builder: ListBucketInventoryConfigurationsResponse.Builder, payload: ByteArray) {
    val reader = xmlTagReader(payload)
    loopTag@while (true) {
        val tag = reader.nextTag() ?: break
        when (tag.tagName) {
            "NextContinuationToken" -> {
                // Missing text or unreadable text throws DeserializationException, with the
                // underlying failure as its cause.
                builder.nextContinuationToken = tag.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.s3#NextToken`)", it) }
            }

            "InventoryConfiguration" -> {
                // Configurations are not wrapped in a container element here. Each
                // InventoryConfiguration element is read on its own and appended, so three such
                // elements give a list of three in document order.
                builder.inventoryConfigurationList = builder.inventoryConfigurationList.createOrAppend(deserializeInventoryConfigurationDocument(tag))
            }
            "IsTruncated" -> {
                // The text must parse as a boolean. Text such as "yes" fails and throws instead of
                // defaulting.
                builder.isTruncated = tag.tryData().parseBoolean().getOrElse { throw DeserializationException("expected (boolean: `com.amazonaws.s3#IsTruncated`)", it) }
            }
            "ContinuationToken" -> {
                builder.continuationToken = tag.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.s3#Token`)", it) }
            }
        }
        // drop runs for every tag, matched or not, before the next tag is read.
        tag.drop()
    }
}

private fun throwInventoryConfigurationsErrorResponse(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is rebuilt around the payload that has already been read, so the error metadata
    // below can still see the body.
    val response = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = response)
    val details = try {
        when (payload) {
            null -> {
                when (call.response.status) {
                    // With no body there is nothing to parse. A 404 maps to the code NotFound, and
                    // any other status uses its string form as the code.
                    HttpStatusCode.NotFound -> S3ErrorDetails(
                        code = "NotFound"
                    )

                    else -> S3ErrorDetails(code = call.response.status.toString())
                }
            }
            else -> parseS3ErrorResponse(payload)
        }
    } catch (ex: Exception) {
        // Any failure while building the details is replaced by this generic exception. Its
        // metadata comes from the response only, with no details.
        val err = S3Exception("Failed to parse response as restXml error")
        setS3ErrorMetadata(err, wrappedCall.response, null)
        throw err
    }

    details.b()

    // The message comes from the details, and setS3ErrorMetadata attaches those same details to
    // the exception.
    val ex = S3Exception(details.message)
    setS3ErrorMetadata(ex, response, details)
    throw ex
}
