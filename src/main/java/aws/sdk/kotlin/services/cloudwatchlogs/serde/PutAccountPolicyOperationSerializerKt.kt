/*
 * Writes a PutAccountPolicyRequest as one JSON object with up to five members: policyDocument,
 * policyName, policyType, scope and selectionCriteria. Each member is written only when its
 * property is non-null, and the two enum members are written as their value string.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.PutAccountPolicyRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeBody (context: ExecutionContext, request: PutAccountPolicyRequest): ByteArray =
    buildJsonBody(context, request)

/**
 * Example: a request with policyName "p", policyType set and every other property null produces an
 * object with just the policyName and policyType keys. The returned bytes are the whole object,
 * taken after serializeStruct has closed it.
 */
private fun buildJsonBody (context: ExecutionContext, input: PutAccountPolicyRequest): ByteArray {
    val serializer = JsonSerializer()

    val policyDocumentDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("policyDocument"))
    val policyNameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("policyName"))
    // policyType and scope use SerialKind.Enum, and their field calls pass it.value, the enum's
    // wire string, and not the enum object.
    val policyTypeDescriptor = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("policyType"))
    val scopeDescriptor = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("scope"))
    val selectionCriteriaDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("selectionCriteria"))

    val objDescriptor = SdkObjectDescriptor.build {
        field(policyDocumentDescriptor)
        field(policyNameDescriptor)
        field(policyTypeDescriptor)
        field(scopeDescriptor)
        field(selectionCriteriaDescriptor)
    }

    serializer.serializeStruct(objDescriptor) {
        // A null property is left out of the JSON entirely and never written as a JSON null, so
        // the service sees that member as absent.
        input.policyDocument?.let {
            field(policyDocumentDescriptor, it)
        }

        input.policyName?.let {
            field(policyNameDescriptor, it)
        }

        input.policyType?.let {
            field(policyTypeDescriptor, it.value)
        }

        input.scope?.let {
            field(scopeDescriptor, it.value)
        }

        input.selectionCriteria?.let {
            field(selectionCriteriaDescriptor, it)
        }

    }

    // Called after serializeStruct returns, so the object is complete before it is converted to
    // bytes.
    return serializer.toByteArray()
}
