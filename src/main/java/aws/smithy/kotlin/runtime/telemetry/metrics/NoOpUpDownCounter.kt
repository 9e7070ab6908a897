/*
 * Singleton up-down counter that overrides nothing, relying entirely on the interface's own
 * members.
 */
package aws.smithy.kotlin.runtime.telemetry.metrics

internal object NoOpUpDownCounter : UpDownCounter
