/*
 * Singleton tracer whose a ignores the name, attributes, kind and parent context and returns the
 * shared NoOpTraceSpan on every call.
 */
package aws.smithy.kotlin.runtime.telemetry.trace

import aws.smithy.kotlin.runtime.collections.Attributes
import aws.smithy.kotlin.runtime.telemetry.context.Context

internal object NoOpTracer : Tracer {
    override fun a(
        name: String,
        initialAttributes: Attributes,
        spanKind: SpanKind,
        parentContext: Context?,
    ): TraceSpan = NoOpTraceSpan
}
