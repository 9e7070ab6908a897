/*
 * Reads one JSON object into a Processor by matching each member name against a table of field
 * descriptors built fresh on every call. The matched descriptor's index decides which builder
 * property receives the value. That value is read by a per-member reader sharing the same
 * deserializer, so that reader consumes the value before the next member is looked up. Unknown
 * members are skipped, reading stops when the field iterator reports no more members, and the
 * builder goes through correctErrors and then build.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.Processor
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Example: for input {"grok":{...},"foo":1}, "grok" matches grokDescriptor and sets builder.grok
 * via deserializeGrok, while "foo" matches no descriptor and is consumed by skipValue. Members
 * absent from the input leave their builder property untouched by this function. If a key appears
 * twice, the later assignment overwrites the earlier one.
 */
internal fun deserializeProcessor(deserializer: Deserializer): Processor {
    val builder = Processor.Builder()
    // Every descriptor is SerialKind.Struct, because each member holds a nested object read by its
    // own function. The JsonSerialName must equal the wire key exactly, including case.
    val addKeysDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("addKeys"))
    val copyValueDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("copyValue"))
    val csvDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("csv"))
    val dateTimeConverterDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("dateTimeConverter"))
    val deleteKeysDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("deleteKeys"))
    val grokDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("grok"))
    val listToMapDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("listToMap"))
    val lowerCaseStringDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("lowerCaseString"))
    val moveKeysDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("moveKeys"))
    val parseCloudfrontDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("parseCloudfront"))
    // The wire key is "parseJSON" with an upper-case suffix, as are "parseVPC" and "parseWAF",
    // while the Kotlin names are camel-cased. Matching depends on the string, not on the val name.
    val parseJsonDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("parseJSON"))
    val parseKeyValueDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("parseKeyValue"))
    val parsePostgresDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("parsePostgres"))
    val parseRoute53Descriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("parseRoute53"))
    val parseVpcDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("parseVPC"))
    val parseWafDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("parseWAF"))
    val renameKeysDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("renameKeys"))
    val splitStringDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("splitString"))
    val substituteStringDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("substituteString"))
    val trimStringDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("trimString"))
    val typeConverterDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("typeConverter"))
    val upperCaseStringDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("upperCaseString"))
    // The when below compares findNextFieldIndex against each descriptor's index, so every
    // descriptor used there must be registered in this object descriptor. One left out here could
    // never match and its member would fall through to skipValue.
    val objDescriptor = SdkObjectDescriptor.build {
                field(addKeysDescriptor)
            field(copyValueDescriptor)
            field(csvDescriptor)
            field(dateTimeConverterDescriptor)
            field(deleteKeysDescriptor)
            field(grokDescriptor)
            field(listToMapDescriptor)
            field(lowerCaseStringDescriptor)
            field(moveKeysDescriptor)
            field(parseCloudfrontDescriptor)
            field(parseJsonDescriptor)
            field(parseKeyValueDescriptor)
            field(parsePostgresDescriptor)
            field(parseRoute53Descriptor)
            field(parseVpcDescriptor)
            field(parseWafDescriptor)
            field(renameKeysDescriptor)
            field(splitStringDescriptor)
            field(substituteStringDescriptor)
            field(trimStringDescriptor)
            field(typeConverterDescriptor)
            field(upperCaseStringDescriptor)
            }
    // Inside this block, findNextFieldIndex yields the index of the next known member, null once
    // the object is finished, and any other value for a member not in objDescriptor.
    deserializer.deserializeStruct(objDescriptor) {
        // The label lets the null branch leave the while loop from inside the when, and not just
        // end the when branch.
        loop@while(true) {
            when (findNextFieldIndex()) {
                // Each branch passes the outer deserializer, not the struct iterator, so the
                // nested reader continues from the current position in the same stream.
                addKeysDescriptor.index -> builder.addKeys = deserializeAddKeys(deserializer)
                copyValueDescriptor.index -> builder.copyValue = deserializeCopyValue(deserializer)
                csvDescriptor.index -> builder.csv = deserializeCsv(deserializer)
                dateTimeConverterDescriptor.index -> builder.dateTimeConverter = deserializeDateTimeConverter(deserializer)
                deleteKeysDescriptor.index -> builder.deleteKeys = deserializeDeleteKeys(deserializer)
                grokDescriptor.index -> builder.grok = deserializeGrok(deserializer)
                listToMapDescriptor.index -> builder.listToMap = deserializeListToMap(deserializer)
                lowerCaseStringDescriptor.index -> builder.lowerCaseString = deserializeLowerCaseString(deserializer)
                moveKeysDescriptor.index -> builder.moveKeys = deserializeMoveKeys(deserializer)
                parseCloudfrontDescriptor.index -> builder.parseCloudfront = deserializeParseCloudfront(deserializer)
                parseJsonDescriptor.index -> builder.parseJSON = deserializeParseJson(deserializer)
                parseKeyValueDescriptor.index -> builder.parseKeyValue = deserializeParseKeyValue(deserializer)
                parsePostgresDescriptor.index -> builder.parsePostgres = deserializeParsePostgresDocument(deserializer)
                parseRoute53Descriptor.index -> builder.parseRoute53 = deserializeParseRoute53Document(deserializer)
                parseVpcDescriptor.index -> builder.parseVPC = deserializeParseVpcDocument(deserializer)
                parseWafDescriptor.index -> builder.parseWAF = deserializeParseWafDocument(deserializer)
                renameKeysDescriptor.index -> builder.renameKeys = deserializeRenameKeys(deserializer)
                splitStringDescriptor.index -> builder.splitString = deserializeSplitString(deserializer)
                substituteStringDescriptor.index -> builder.substituteString = deserializeSubstituteString(deserializer)
                trimStringDescriptor.index -> builder.trimString = deserializeTrimString(deserializer)
                typeConverterDescriptor.index -> builder.typeConverter = deserializeTypeConverter(deserializer)
                upperCaseStringDescriptor.index -> builder.upperCaseString = deserializeUpperCaseString(deserializer)
                // Null means the closing of the object has been reached; this is the only exit
                // from the loop.
                null -> break@loop

                else -> skipValue()
            }
        }
    }
    // Runs only after the loop has finished, so it sees every member that was read; build is
    // called on the same builder afterwards.
    builder.correctErrors()
    return builder.build()
}
