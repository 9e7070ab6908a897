/*
 * Writes one S3 lifecycle rule as a LifecycleRule XML element. It declares descriptors for the
 * nine child elements and registers them on an object descriptor. It then emits each present value
 * in a fixed order before closing the struct. Nested structures and list elements go to their own
 * document serializers, so this function only decides element names, order and which values are
 * written.
 */
package aws.sdk.kotlin.services.s3.serde

import aws.sdk.kotlin.services.s3.model.LifecycleRule
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.xml.Flattened
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

fun serializeLifecycleRuleDocument(serializer: Serializer, input: LifecycleRule) {
    // Descriptors are built on every call. The same instances are passed both to the object
    // descriptor and to the field writes below, because they pair each value with its element name
    // and kind.
    val abortIncompleteMultipartUploadDescriptor = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("AbortIncompleteMultipartUpload"))
    val expirationDescriptor = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("Expiration"))
    val filterDescriptor = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("Filter"))
    val idDescriptor = SdkFieldDescriptor(SerialKind.String, XmlSerialName("ID"))
    val noncurrentVersionExpirationDescriptor = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("NoncurrentVersionExpiration"))
    // Flattened means each list element is written as its own repeated NoncurrentVersionTransition
    // element directly inside the rule, with no wrapping list element.
    val noncurrentVersionTransitionsDescriptor = SdkFieldDescriptor(SerialKind.List, XmlSerialName("NoncurrentVersionTransition"), Flattened)
    val prefixDescriptor = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Prefix"))
    val statusDescriptor = SdkFieldDescriptor(SerialKind.Enum, XmlSerialName("Status"))
    val transitionsDescriptor = SdkFieldDescriptor(SerialKind.List, XmlSerialName("Transition"), Flattened)

    serializer.serializeStruct(SdkObjectDescriptor.build {
        trait(XmlSerialName("LifecycleRule"))
        trait(XmlNamespace("http://s3.amazonaws.com/doc/2006-03-01/"))
        field(abortIncompleteMultipartUploadDescriptor)
        field(expirationDescriptor)
        field(filterDescriptor)
        field(idDescriptor)
        field(noncurrentVersionExpirationDescriptor)
        field(noncurrentVersionTransitionsDescriptor)
        field(prefixDescriptor)
        field(statusDescriptor)
        field(transitionsDescriptor)
    }).apply {
        // Each optional member is written only when it is non-null, so an absent value produces no
        // element at all rather than an empty one; the output order follows the order of these
        // statements.
        input.abortIncompleteMultipartUpload?.let { field(abortIncompleteMultipartUploadDescriptor, it, ::serializeAbortIncompleteMultipartUploadDocument) }
        input.expiration?.let { field(expirationDescriptor, it, ::serializeLifecycleExpirationDocument) }
        input.filter?.let { field(filterDescriptor, it, ::serializeLifecycleRuleFilterDocument) }
        input.id?.let { field(idDescriptor, it) }
        input.noncurrentVersionExpiration?.let { field(noncurrentVersionExpirationDescriptor, it, ::serializeNoncurrentVersionExpirationDocument) }
        input.noncurrentVersionTransitions?.let {
            listField(noncurrentVersionTransitionsDescriptor) {
                for (el in it) {
                    // Each element is wrapped so that its nested serializer writes through this
                    // same serializer, and the loop runs once per element, so a list of two
                    // transitions yields two elements.
                    serializeSdkSerializable(asSdkSerializable(el, ::serializeNoncurrentVersionTransitionDocument))
                }
            }
        }

        input.prefix?.let { field(prefixDescriptor, it) }
        // Unlike the other members, Status is written unconditionally from the enum's string
        // value, so every rule serialized here carries a Status element.
        field(statusDescriptor, input.status.value)
        input.transitions?.let {
            listField(transitionsDescriptor) {
                for (el in it) {
                    serializeSdkSerializable(asSdkSerializable(el, ::serializeTransitionDocument))
                }
            }
        }
    }.endStruct()
}
