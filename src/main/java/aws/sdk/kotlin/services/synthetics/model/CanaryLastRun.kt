/*
 * Pairs an optional canary name with an optional CanaryRun, both set by module code through the
 * internal Builder.
 */
package aws.sdk.kotlin.services.synthetics.model

import aws.smithy.kotlin.runtime.SdkDsl

/** The last run of a named canary. */
public class CanaryLastRun private constructor(builder: Builder) {
    public val canaryName: String? = builder.canaryName
    /**
     * A null lastRun is kept as null, so readers must check for it before reading the run's
     * fields.
     */
    public val lastRun: CanaryRun? = builder.lastRun

    @SdkDsl
    public class Builder {
        public var canaryName: String? = null
        public var lastRun: CanaryRun? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CanaryLastRun = CanaryLastRun(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
