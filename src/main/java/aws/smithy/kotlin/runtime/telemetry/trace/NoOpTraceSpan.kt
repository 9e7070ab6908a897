/*
 * Singleton span that ignores status, attributes and close, and returns from s3 the same context
 * each time, created once when the object is initialized.
 */
package aws.smithy.kotlin.runtime.telemetry.trace

import aws.smithy.kotlin.runtime.collections.AttributeKey

internal object NoOpTraceSpan : TraceSpan {
    private val b = SpanContext.a()

    override fun p1(status: SpanStatus) {}
    override fun s3(): SpanContext = b
    override fun u(key: AttributeKey<*>, value: Any) { }
    override fun close() { }
}
