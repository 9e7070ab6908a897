package aws.smithy.kotlin.runtime.telemetry.metrics

/**
 * A no-op implementation of a [Meter] provider.
 */
public object NoOpMeterProvider : MeterProvider {
    /**
     * The scope is ignored; every scope receives the same shared meter.
     */
    override fun a(scope: String): Meter = NoOpMeter
}
