/*
 * Gathers the full description of one canary into eighteen nullable read-only properties, all
 * copied from a Builder when build runs. A missing value simply stays null, and none of them is
 * checked.
 */
package aws.sdk.kotlin.services.synthetics.model

import aws.smithy.kotlin.runtime.SdkDsl

/** A canary as the service describes it. */
public class Canary private constructor(builder: Builder) {
    public val artifactConfig: ArtifactConfigOutput? = builder.artifactConfig
    public val artifactS3Location: String? = builder.artifactS3Location
    public val code: CanaryCodeOutput? = builder.code
    public val engineArn: String? = builder.engineArn
    public val executionRoleArn: String? = builder.executionRoleArn
    /**
     * Retention periods are plain nullable Ints, and nothing here checks their range or relates
     * them to successRetentionPeriodInDays.
     */
    public val failureRetentionPeriodInDays: Int? = builder.failureRetentionPeriodInDays
    public val id: String? = builder.id
    public val name: String? = builder.name
    public val provisionedResourceCleanup: ProvisionedResourceCleanupSetting? = builder.provisionedResourceCleanup
    public val runConfig: CanaryRunConfigOutput? = builder.runConfig
    public val runtimeVersion: String? = builder.runtimeVersion
    public val schedule: CanaryScheduleOutput? = builder.schedule
    public val status: CanaryStatus? = builder.status
    public val successRetentionPeriodInDays: Int? = builder.successRetentionPeriodInDays
    /**
     * The tag map is assigned as given rather than copied, so it is the same map that was put into
     * the builder.
     */
    public val tags: Map<String, String>? = builder.tags
    public val timeline: CanaryTimeline? = builder.timeline
    public val visualReference: VisualReferenceOutput? = builder.visualReference
    public val vpcConfig: VpcConfigOutput? = builder.vpcConfig

    /**
     * Unlike the other read-back types in the model files, this one has a public invoke, so code
     * outside the module can assemble a Canary too.
     */
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): Canary = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var artifactConfig: ArtifactConfigOutput? = null
        public var artifactS3Location: String? = null
        public var code: CanaryCodeOutput? = null
        public var engineArn: String? = null
        public var executionRoleArn: String? = null
        public var failureRetentionPeriodInDays: Int? = null
        public var id: String? = null
        public var name: String? = null
        public var provisionedResourceCleanup: ProvisionedResourceCleanupSetting? = null
        public var runConfig: CanaryRunConfigOutput? = null
        public var runtimeVersion: String? = null
        public var schedule: CanaryScheduleOutput? = null
        public var status: CanaryStatus? = null
        public var successRetentionPeriodInDays: Int? = null
        public var tags: Map<String, String>? = null
        public var timeline: CanaryTimeline? = null
        public var visualReference: VisualReferenceOutput? = null
        public var vpcConfig: VpcConfigOutput? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): Canary = Canary(this)

        /**
         * Returns the builder unchanged; build does not call it.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }
}
