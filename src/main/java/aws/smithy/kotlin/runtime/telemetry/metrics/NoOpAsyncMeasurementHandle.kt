/*
 * Stateless singleton handle whose stop does nothing, returned by NoOpMeter.
 */
package aws.smithy.kotlin.runtime.telemetry.metrics

internal object NoOpAsyncMeasurementHandle : AsyncMeasurementHandle {
    override fun stop() {}
}
