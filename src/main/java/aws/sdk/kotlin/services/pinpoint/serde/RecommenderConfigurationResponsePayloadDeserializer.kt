/*
 * Parses a raw JSON response body into a RecommenderConfigurationResponse by wrapping the bytes in
 * a JsonDeserializer and passing it to the document deserializer.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.RecommenderConfigurationResponse
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer

fun deserializeRecommenderConfigurationResponsePayload(
    payload: ByteArray,
): RecommenderConfigurationResponse = deserializeRecommenderConfigurationResponseDocument(JsonDeserializer(payload))
