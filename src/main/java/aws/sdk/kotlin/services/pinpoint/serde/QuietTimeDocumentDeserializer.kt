/*
 * Reads a QuietTime from a Deserializer. The End and Start string descriptors are registered, and
 * then each rawStruct.m() result is matched against them. A matching string is stored through
 * builder.e or builder.f, anything else is skipped with skipValue(), and the loop stops at null.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.QuietTime
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeQuietTime(deserializer: Deserializer): QuietTime {
    val builder = QuietTime.Builder()
    val endDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("End"))
    val startDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Start"))
    val descriptorBuilder = SdkObjectDescriptor.Builder()
    descriptorBuilder.b(endDescriptor)
    descriptorBuilder.b(startDescriptor)
    val rawStruct = deserializer.g(descriptorBuilder.a())
    loop@ while (true) {
        when (rawStruct.m()) {
            endDescriptor.a() -> builder.e(rawStruct.j())
            startDescriptor.a() -> builder.f(rawStruct.j())
            // This is the loop's only exit, because the else branch skips a value and loops again.
            null -> break@loop
            else -> rawStruct.skipValue()
        }
    }

    builder.b()
    return builder.build()
}
