/*
 * Writes one Processor as a structured object through the given Serializer, under fixed JSON field
 * names. Field descriptors are built first and collected into an object descriptor. The struct is
 * then opened with that descriptor. Each member that is set is passed to its own nested serializer
 * function. Finally the struct is closed. Every call of beginStruct is matched by the endStruct at
 * the end, so the serializer's object is always closed.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.Processor
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun serializeProcessorDocument(serializer: Serializer, input: Processor) {
    // Each descriptor pairs the Struct kind with the key the member is written under. The key
    // comes from JsonSerialName, not from the Kotlin property name, so renaming a property leaves
    // the output unchanged while editing the string changes it.
    val AddKeysDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("addKeys"))
    val CopyValueDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("copyValue"))
    val CsvDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("csv"))
    val DateTimeConverterDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("dateTimeConverter"))
    val DeleteKeysDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("deleteKeys"))
    val GrokDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("grok"))
    val ListToMapDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("listToMap"))
    val LowerCaseStringDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("lowerCaseString"))
    val MoveKeysDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("moveKeys"))
    val ParseCloudfrontDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("parseCloudfront"))
    // The key differs in case from the property. A value in input.parseJson is emitted as
    // "parseJSON", and likewise parseVpc as "parseVPC" and parseWaf as "parseWAF".
    val ParseJsonDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("parseJSON"))
    val ParseKeyValueDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("parseKeyValue"))
    val ParsePostgresDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("parsePostgres"))
    val ParseRoute53Descriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("parseRoute53"))
    val ParseVpcDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("parseVPC"))
    val ParseWafDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("parseWAF"))
    val RenameKeysDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("renameKeys"))
    val SplitStringDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("splitString"))
    val SubstituteStringDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("substituteString"))
    val TrimStringDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("trimString"))
    val TypeConverterDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("typeConverter"))
    val UpperCaseStringDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("upperCaseString"))
    // The object descriptor registers all 22 field descriptors and is what beginStruct receives.
    // Because these are local vals, the descriptors and this object descriptor are rebuilt on
    // every call. A field written below must use one of these same descriptor instances.
    val documentDescriptor = SdkObjectDescriptor.build {
        field(AddKeysDescriptor)
        field(CopyValueDescriptor)
        field(CsvDescriptor)
        field(DateTimeConverterDescriptor)
        field(DeleteKeysDescriptor)
        field(GrokDescriptor)
        field(ListToMapDescriptor)
        field(LowerCaseStringDescriptor)
        field(MoveKeysDescriptor)
        field(ParseCloudfrontDescriptor)
        field(ParseJsonDescriptor)
        field(ParseKeyValueDescriptor)
        field(ParsePostgresDescriptor)
        field(ParseRoute53Descriptor)
        field(ParseVpcDescriptor)
        field(ParseWafDescriptor)
        field(RenameKeysDescriptor)
        field(SplitStringDescriptor)
        field(SubstituteStringDescriptor)
        field(TrimStringDescriptor)
        field(TypeConverterDescriptor)
        field(UpperCaseStringDescriptor)
    }
    // Everything written through structSerializer lands inside this object. The field calls below
    // must run after this line and before endStruct.
    val structSerializer = serializer.beginStruct(documentDescriptor)
    // Only the processor members that are set are written.
    input.addKeys?.let { structSerializer.field(AddKeysDescriptor, it, ::serializeAddKeysDocument) }
    input.copyValue?.let { structSerializer.field(CopyValueDescriptor, it, ::serializeCopyValueDocument) }
    input.csv?.let { structSerializer.field(CsvDescriptor, it, ::serializeCsvDocument) }
    input.dateTimeConverter?.let { structSerializer.field(DateTimeConverterDescriptor, it, ::serializeDateTimeConverterDocument) }
    input.deleteKeys?.let { structSerializer.field(DeleteKeysDescriptor, it, ::serializeDeleteKeysDocument) }
    input.grok?.let { structSerializer.field(GrokDescriptor, it, ::serializeGrokDocument) }
    input.listToMap?.let { structSerializer.field(ListToMapDescriptor, it, ::serializeListToMapDocument) }
    input.lowerCaseString?.let { structSerializer.field(LowerCaseStringDescriptor, it, ::serializeLowerCaseStringDocument) }
    input.moveKeys?.let { structSerializer.field(MoveKeysDescriptor, it, ::serializeMoveKeysDocument) }
    input.parseCloudfront?.let { structSerializer.field(ParseCloudfrontDescriptor, it, ::serializeParseCloudfrontDocument) }
    input.parseJson?.let { structSerializer.field(ParseJsonDescriptor, it, ::serializeParseJsonDocument) }
    input.parseKeyValue?.let { structSerializer.field(ParseKeyValueDescriptor, it, ::serializeParseKeyValueDocument) }
    // Each remaining line follows the same pattern. The member is read, skipped when null, and
    // otherwise written under its descriptor by its matching serialize function, so adding a
    // processor type needs a descriptor, a registration in documentDescriptor and a line here.
    input.parseRoute53?.let { structSerializer.field(ParseRoute53Descriptor, it, ::serializeParseRoute53Document) }
    input.parsePostgres?.let { structSerializer.field(ParsePostgresDescriptor, it, ::serializeParsePostgresDocument) }
    input.parseVpc?.let { structSerializer.field(ParseVpcDescriptor, it, ::serializeParseVpcDocument) }
    input.parseWaf?.let { structSerializer.field(ParseWafDescriptor, it, ::serializeParseWafDocument) }
    input.renameKeys?.let { structSerializer.field(RenameKeysDescriptor, it, ::serializeRenameKeysDocument) }
    input.splitString?.let { structSerializer.field(SplitStringDescriptor, it, ::serializeSplitStringDocument) }
    input.substituteString?.let { structSerializer.field(SubstituteStringDescriptor, it, ::serializeSubstituteStringDocument) }
    input.trimString?.let { structSerializer.field(TrimStringDescriptor, it, ::serializeTrimStringDocument) }
    input.typeConverter?.let { structSerializer.field(TypeConverterDescriptor, it, ::serializeTypeConverterDocument) }
    input.upperCaseString?.let { structSerializer.field(UpperCaseStringDescriptor, it, ::serializeUpperCaseStringDocument) }
    // Closes the object opened by beginStruct. When every member of input is null, no field call
    // runs and a struct with no fields is still begun and ended here.
    structSerializer.endStruct()
}
