/*
 * Collects ten nullable properties of one run, among them its browser, status and timeline. Their
 * values are copied from a Builder at build time.
 */
package aws.sdk.kotlin.services.synthetics.model

import aws.smithy.kotlin.runtime.SdkDsl

/** One run of a canary. */
public class CanaryRun private constructor(builder: Builder) {
    public val artifactS3Location: String? = builder.artifactS3Location
    public val browserType: BrowserType? = builder.browserType
    public val dryRunConfig: CanaryDryRunConfigOutput? = builder.dryRunConfig
    public val id: String? = builder.id
    public val location: String? = builder.location
    public val name: String? = builder.name
    /**
     * retryAttempt is a plain nullable Int; nothing here checks its range.
     */
    public val retryAttempt: Int? = builder.retryAttempt
    public val scheduledRunId: String? = builder.scheduledRunId
    /**
     * Nests the state, reason and test result, and each of those is nullable on its own.
     */
    public val status: CanaryRunStatus? = builder.status
    public val timeline: CanaryRunTimeline? = builder.timeline

    /**
     * There is no companion invoke, so only code in this module can build runs.
     */
    @SdkDsl
    public class Builder {
        public var artifactS3Location: String? = null
        public var browserType: BrowserType? = null
        public var dryRunConfig: CanaryDryRunConfigOutput? = null
        public var id: String? = null
        public var location: String? = null
        public var name: String? = null
        public var retryAttempt: Int? = null
        public var scheduledRunId: String? = null
        public var status: CanaryRunStatus? = null
        public var timeline: CanaryRunTimeline? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CanaryRun = CanaryRun(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
