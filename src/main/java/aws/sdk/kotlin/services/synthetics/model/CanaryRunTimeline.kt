/*
 * Holds three optional java.time Instants describing when one run happened.
 */
package aws.sdk.kotlin.services.synthetics.model

import aws.smithy.kotlin.runtime.SdkDsl
import java.time.Instant

/** When a canary run started and completed. */
public class CanaryRunTimeline private constructor(builder: Builder) {
    /**
     * Nothing orders or requires the instants, so any of them may be null, and completed is not
     * checked against started.
     */
    public val completed: Instant? = builder.completed
    public val metricTimestampForRunAndRetries: Instant? = builder.metricTimestampForRunAndRetries
    public val started: Instant? = builder.started

    @SdkDsl
    public class Builder {
        public var completed: Instant? = null
        public var metricTimestampForRunAndRetries: Instant? = null
        public var started: Instant? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CanaryRunTimeline = CanaryRunTimeline(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
