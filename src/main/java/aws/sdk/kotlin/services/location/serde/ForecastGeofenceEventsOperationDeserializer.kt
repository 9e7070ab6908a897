/*
 * Builds the forecast-geofence-events response from an HTTP call. A failing status is passed to
 * the operation's error routine before any body parsing, and a successful body is parsed into the
 * response builder.
 */
package aws.sdk.kotlin.services.location.serde

import aws.sdk.kotlin.services.location.model.ForecastGeofenceEventsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ForecastGeofenceEventsOperationDeserializer : HttpDeserializer.NonStreaming<ForecastGeofenceEventsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ForecastGeofenceEventsResponse {
        if (!call.response.status.isSuccess()) {
            forecastGeofenceEventsError(context, call, payload)
        }
        return ForecastGeofenceEventsResponse.Builder().apply {
            // A null payload skips parsing, so the builder's fields keep their defaults when
            // correctErrors runs.
            payload?.let { parseForecastGeofenceEventsResponse(this, it) }
            correctErrors()
        }.build()
    }
}
