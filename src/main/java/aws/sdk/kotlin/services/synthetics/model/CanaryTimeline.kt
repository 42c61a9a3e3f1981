/*
 * Records four optional moments in a canary's life, taken from the builder into read-only
 * properties when build runs. Each may be null on its own, and nothing checks their order, so
 * lastStarted may be set while created is null.
 */
package aws.sdk.kotlin.services.synthetics.model

import aws.smithy.kotlin.runtime.SdkDsl
import java.time.Instant

/** When a canary was created, modified, started and stopped. */
public class CanaryTimeline private constructor(builder: Builder) {
    public val created: Instant? = builder.created
    public val lastModified: Instant? = builder.lastModified
    public val lastStarted: Instant? = builder.lastStarted
    public val lastStopped: Instant? = builder.lastStopped

    @SdkDsl
    public class Builder {
        public var created: Instant? = null
        public var lastModified: Instant? = null
        public var lastStarted: Instant? = null
        public var lastStopped: Instant? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CanaryTimeline = CanaryTimeline(this)

        /**
         * Returns the same builder untouched, so build sees exactly the values the caller set.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }
}
