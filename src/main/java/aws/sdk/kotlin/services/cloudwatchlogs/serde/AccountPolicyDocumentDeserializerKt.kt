/*
 * Reads one AccountPolicy from a deserializer that the caller has already positioned at the
 * object, so the function also serves for nested values. Seven field descriptors are declared and
 * registered on an object descriptor. A loop then matches each incoming field by index and stores
 * its value on a builder. The builder is finished with correctErrors and build.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.AccountPolicy
import aws.sdk.kotlin.services.cloudwatchlogs.model.PolicyType
import aws.sdk.kotlin.services.cloudwatchlogs.model.Scope
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeAccountPolicy(deserializer: Deserializer): AccountPolicy {
    val builder = AccountPolicy.Builder()
    val accountIdDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("accountId"))
    // lastUpdatedTime is Long-kind and is read as a plain number, not as a date string.
    val lastUpdatedTimeDescriptor = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("lastUpdatedTime"))
    val policyDocumentDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("policyDocument"))
    val policyNameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("policyName"))
    val policyTypeDescriptor = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("policyType"))
    val scopeDescriptor = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("scope"))
    val selectionCriteriaDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("selectionCriteria"))
    val OBJ_DESCRIPTOR_0 = SdkObjectDescriptor.build {
        field(accountIdDescriptor)
        field(lastUpdatedTimeDescriptor)
        field(policyDocumentDescriptor)
        field(policyNameDescriptor)
        field(policyTypeDescriptor)
        field(scopeDescriptor)
        field(selectionCriteriaDescriptor)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR_0).apply {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                accountIdDescriptor.index -> builder.accountId = deserializeString()
                lastUpdatedTimeDescriptor.index -> builder.lastUpdatedTime = deserializeLong()
                policyDocumentDescriptor.index -> builder.policyDocument = deserializeString()
                policyNameDescriptor.index -> builder.policyName = deserializeString()
                // Enum-kind fields arrive as strings and are converted with fromValue, which is
                // why policyType and scope are read with deserializeString first.
                policyTypeDescriptor.index -> builder.policyType = PolicyType.fromValue(deserializeString())
                scopeDescriptor.index -> builder.scope = Scope.fromValue(deserializeString())
                selectionCriteriaDescriptor.index -> builder.selectionCriteria = deserializeString()
                // A null index means the object is exhausted and ends the loop; keys matching none
                // of the seven descriptors go to skipValue, and fields absent from the input leave
                // their builder property unset.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
