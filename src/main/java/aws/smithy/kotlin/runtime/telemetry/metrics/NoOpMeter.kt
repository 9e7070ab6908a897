/*
 * Singleton meter whose factory methods ignore every name, unit, description and callback (the
 * callback is never invoked) and hand back shared stateless objects: a measurement handle from a,
 * a monotonic counter from b, and a double histogram from c.
 */
package aws.smithy.kotlin.runtime.telemetry.metrics

internal object NoOpMeter : Meter {
    override fun <T> a(
        name: String,
        callback: (T) -> Unit,
        units: String?,
        description: String?,
    ): AsyncMeasurementHandle = NoOpAsyncMeasurementHandle

    override fun b(
        name: String,
        units: String?,
        description: String?,
    ): MonotonicCounter = NoOpMonotonicCounter

    override fun c(
        name: String,
        units: String?,
        description: String?,
    ): Histogram<Double> = NoOpDoubleHistogram
}
