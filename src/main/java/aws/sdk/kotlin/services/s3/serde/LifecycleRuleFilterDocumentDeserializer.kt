/*
 * Reads the children of a lifecycle rule filter XML element into a LifecycleRuleFilter, one tag at
 * a time, until the reader has no further child tag. Known tags fill the builder, scalar text is
 * parsed, and read or parse failures become DeserializationException. And and Tag are handed to
 * their own deserializers.
 */
package aws.sdk.kotlin.services.s3.serde

import aws.sdk.kotlin.services.s3.model.LifecycleRuleFilter
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.parseLong
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

fun deserializeLifecycleRuleFilterDocument(reader: XmlTagReader): LifecycleRuleFilter {
    val builder = LifecycleRuleFilter.Builder()
    do {
        val tag0 = reader.nextTag() ?: break
        // Unrecognized tags are ignored, and a repeated tag overwrites the earlier value, so two
        // Prefix tags keep the second.
        when (tag0.tagName) {
            "Prefix" -> builder.prefix = tag0.tryData()
                .getOrElse { throw DeserializationException("expected (string: `com.amazonaws.s3#Prefix`)", it) }
            "ObjectSizeGreaterThan" -> builder.objectSizeGreaterThan = tag0.tryData().parseLong()
                .getOrElse { throw DeserializationException("expected (long: `com.amazonaws.s3#ObjectSizeGreaterThanBytes`)", it) }
            "ObjectSizeLessThan" -> builder.objectSizeLessThan = tag0.tryData().parseLong()
                .getOrElse { throw DeserializationException("expected (long: `com.amazonaws.s3#ObjectSizeLessThanBytes`)", it) }
            "And" -> builder.and = deserializeLifecycleRuleAndOperatorDocument(tag0)
            "Tag" -> builder.tag = deserializeTagDocument(tag0)
            else -> {}
        }
        // Draining consumes whatever the branch left unread, so the next nextTag call starts at
        // the following sibling.
        tag0.drain()
    } while (true)
    builder.b()

    return builder.build()
}
