/*
 * Singleton histogram of doubles that discards each recorded value with its attributes and
 * context, keeping no state.
 */
package aws.smithy.kotlin.runtime.telemetry.metrics

import aws.smithy.kotlin.runtime.collections.Attributes
import aws.smithy.kotlin.runtime.telemetry.context.Context

internal object NoOpDoubleHistogram : Histogram<Double> {
    override fun record(value: Double, attributes: Attributes, context: Context?) { }
}
