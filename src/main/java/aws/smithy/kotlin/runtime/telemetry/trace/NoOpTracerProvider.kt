package aws.smithy.kotlin.runtime.telemetry.trace

/**
 * A no-op trace provider. This will return a [Tracer] that will neither record nor export traces.
 */
public object NoOpTracerProvider : TracerProvider {
    /**
     * The scope is ignored; every scope receives the same tracer, holding no state.
     */
    override fun a(scope: String): Tracer = NoOpTracer
}
