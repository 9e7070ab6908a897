/*
 * Holds body parsing and error raising for the list-buckets deserializer. Success bodies are read
 * tag by tag into the builder, with nested shapes passed to their own deserializers. Failed calls
 * become an S3Exception whose details come from the parsed error body or, when there is no body,
 * from the status. The two internal functions only forward to the private helpers.
 */
package aws.sdk.kotlin.services.s3.serde

import aws.sdk.kotlin.services.s3.internal.S3ErrorDetails
import aws.sdk.kotlin.services.s3.internal.parseS3ErrorResponse
import aws.sdk.kotlin.services.s3.internal.setS3ErrorMetadata
import aws.sdk.kotlin.services.s3.model.ListBucketsResponse
import aws.sdk.kotlin.services.s3.model.S3Exception
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

internal fun fillBucketsResponse(builder: ListBucketsResponse.Builder, payload: ByteArray) {
    parseBucketsXml(builder, payload)
}

internal fun throwBucketsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    return throwBucketsErrorResponse(context, call, payload)
}
/**
 * Only four tag names are matched; any other tag is dropped and ignored.
 */
private fun parseBucketsXml(builder: ListBucketsResponse.Builder, payload: ByteArray) {
    val reader = xmlTagReader(payload)
    loopTag@while (true) {
        val tag = reader.nextTag() ?: break
        when (tag.tagName) {
            "Prefix" -> {
                builder.prefix = tag.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.s3#Prefix`)", it) }
            }
            "Owner" -> {
                // Owner is a nested element, so the whole tag is handed to its own deserializer
                // instead of being read as text.
                builder.owner = deserializeOwnerDocument(tag)
            }
            "ContinuationToken" -> {
                builder.continuationToken = tag.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.s3#NextToken`)", it) }
            }
            "Buckets" -> {
                // Unlike the inventory list, buckets sit inside one Buckets container, which
                // deserializeBucketsShape reads in a single call.
                builder.buckets = deserializeBucketsShape(tag)
            }
        }
        tag.drop()
    }
}

private fun throwBucketsErrorResponse(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is rebuilt around the payload that has already been consumed, so the error
    // metadata can still read it.
    val response = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = response)
    val details = try {
        when (payload) {
            null -> {
                // With no body, a 404 maps to the code NotFound, and any other status uses its
                // string form as the code.
                when (call.response.status) {
                    HttpStatusCode.NotFound -> S3ErrorDetails(
                        code = "NotFound"
                    )

                    else -> S3ErrorDetails(code = call.response.status.toString())
                }
            }
            else -> parseS3ErrorResponse(payload)
        }
    } catch (ex: Exception) {
        // Any failure while building details is replaced by this generic exception, carrying
        // response metadata but no details.
        val err = S3Exception("Failed to parse response as restXml error")
        setS3ErrorMetadata(err, wrappedCall.response, null)
        throw err
    }

    details.code

    // The parsed details supply both the message and the metadata attached to the thrown
    // exception.
    val ex = S3Exception(details.message)
    setS3ErrorMetadata(ex, response, details)
    throw ex
}
