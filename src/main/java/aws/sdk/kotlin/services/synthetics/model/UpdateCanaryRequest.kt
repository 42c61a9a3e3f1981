package aws.sdk.kotlin.services.synthetics.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * This is an immutable snapshot of a Builder. The constructor is private, so instances come only
 * from build(). Each val reads its builder field once, and later builder changes do not reach an
 * existing request.
 */
public class UpdateCanaryRequest private constructor(builder: Builder) {
    /**
     * Use this parameter if you want to add a new region as a replica region for your canary. A replica region
     * stores information about your canary's image or video files generated during its runs in that region.
     */
    public val addReplicaLocations: List<AddReplicaLocationInput>? = builder.addReplicaLocations
    public val artifactConfig: ArtifactConfigInput? = builder.artifactConfig

    /**
     * The location in Amazon S3 where Synthetics stores artifacts from the test runs of this canary. Artifacts
     * include the log file, screenshots, and HAR files.
     */
    public val artifactS3Location: String? = builder.artifactS3Location

    /**
     * Use this parameter to update the browser configuration of a canary.
     */
    public val browserConfigs: List<BrowserConfig>? = builder.browserConfigs

    /**
     * Use this parameter to update the canary script code.
     */
    public val code: CanaryCodeInput? = builder.code

    /**
     * Before updating canary, you can use this parameter to run canary in dry run.
     */
    public val dryRunId: String? = builder.dryRunId

    /**
     * The ARN of an IAM role for this canary. If you do not specify an ARN, the canary's current IAM role
     * is maintained.
     */
    public val executionRoleArn: String? = builder.executionRoleArn

    /**
     * Use this parameter to specify more retention period for failed runs and debug files for the canary. If you
     * don't indicate any retention period, the run will follow the failure retention period set on the account.
     */
    public val failureRetentionPeriodInDays: Int? = builder.failureRetentionPeriodInDays

    /**
     * The ARN of an AWS Key Management Service (AWS KMS) key that you use to encrypt artifacts.
     */
    public val kmsKeyArn: String? = builder.kmsKeyArn

    /**
     * The name of the canary.
     */
    public val name: String? = builder.name

    /**
     * Determines whether Synthetics also deletes the Lambda functions and layers that it created.
     *
     * Set this parameter to true to have Synthetics delete these resources when the canary is deleted, or to false
     * to have Synthetics leave these resources.
     */
    public val provisionedResourceCleanup: ProvisionedResourceCleanupSetting? = builder.provisionedResourceCleanup

    /**
     * Use this parameter if you want to remove a replica region from your canary.
     */
    public val removeReplicaLocations: List<String>? = builder.removeReplicaLocations
    public val runConfig: CanaryRunConfigInput? = builder.runConfig

    /**
     * Specifies the runtime version to use for the canary.
     */
    public val runtimeVersion: String? = builder.runtimeVersion
    public val schedule: CanaryScheduleInput? = builder.schedule

    /**
     * Specifies how long Synthetics stores data from a successful run.
     *
     * Data from a successful run includes the HAR file, screenshots, the log file from the run, the canary script,
     * and the version ID of the canary.
     *
     * Unless you specify this parameter, the retention period for data from successful runs stays as it was before
     * this update.
     */
    public val successRetentionPeriodInDays: Int? = builder.successRetentionPeriodInDays
    /**
     * visualReference and visualReferences are separate fields. Setting one does not touch the
     * other, and both take part in equals and hashCode.
     */
    public val visualReference: VisualReferenceInput? = builder.visualReference

    /**
     * Defines the screenshots to use as the baseline for comparisons during visual monitoring comparisons during
     * future runs of this canary. If you omit this parameter, no changes are made to any baseline screenshots that
     * the canary might be using already.
     */
    public val visualReferences: List<VisualReferenceInput>? = builder.visualReferences

    /**
     * If this canary is to test an endpoint in a VPC, this structure contains information about the subnets and
     * security groups of the VPC endpoint.
     *
     * This parameter is required if you are updating this canary to add subnet IDs when previously there were no
     * subnet IDs listed.
     */
    public val vpcConfig: VpcConfigInput? = builder.vpcConfig

    public companion object {
        /**
         * This runs the block on a fresh builder whose fields all start as null, then builds. Any
         * field the block does not set stays null.
         */
        public operator fun invoke(block: Builder.() -> Unit): UpdateCanaryRequest = Builder().apply(block).build()
    }

    /**
     * Every field is printed in declaration order, with unset ones shown as "null". Nested values
     * rely on their own toString.
     */
    override fun toString(): String = buildString {
        append("UpdateCanaryRequest(")
        append("addReplicaLocations=$addReplicaLocations,")
        append("artifactConfig=$artifactConfig,")
        append("artifactS3Location=$artifactS3Location,")
        append("browserConfigs=$browserConfigs,")
        append("code=$code,")
        append("dryRunId=$dryRunId,")
        append("executionRoleArn=$executionRoleArn,")
        append("failureRetentionPeriodInDays=$failureRetentionPeriodInDays,")
        append("kmsKeyArn=$kmsKeyArn,")
        append("name=$name,")
        append("provisionedResourceCleanup=$provisionedResourceCleanup,")
        append("removeReplicaLocations=$removeReplicaLocations,")
        append("runConfig=$runConfig,")
        append("runtimeVersion=$runtimeVersion,")
        append("schedule=$schedule,")
        append("successRetentionPeriodInDays=$successRetentionPeriodInDays,")
        append("visualReference=$visualReference,")
        append("visualReferences=$visualReferences,")
        append("vpcConfig=$vpcConfig")
        append(")")
    }

    /**
     * The fields are folded in declaration order with multiplier 31, and overflow wraps silently.
     * With every field null the result is 0. Any field added to equals must be added here too, or
     * equal requests could hash differently.
     */
    override fun hashCode(): Int {
        var result = addReplicaLocations?.hashCode() ?: 0
        result = 31 * result + (artifactConfig?.hashCode() ?: 0)
        result = 31 * result + (artifactS3Location?.hashCode() ?: 0)
        result = 31 * result + (browserConfigs?.hashCode() ?: 0)
        result = 31 * result + (code?.hashCode() ?: 0)
        result = 31 * result + (dryRunId?.hashCode() ?: 0)
        result = 31 * result + (executionRoleArn?.hashCode() ?: 0)
        // Int is hashed by its own value, and null counts as 0, so an unset retention period and a
        // period of 0 give the same hash term. equals still tells them apart.
        result = 31 * result + (failureRetentionPeriodInDays ?: 0)
        result = 31 * result + (kmsKeyArn?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (provisionedResourceCleanup?.hashCode() ?: 0)
        result = 31 * result + (removeReplicaLocations?.hashCode() ?: 0)
        result = 31 * result + (runConfig?.hashCode() ?: 0)
        result = 31 * result + (runtimeVersion?.hashCode() ?: 0)
        result = 31 * result + (schedule?.hashCode() ?: 0)
        result = 31 * result + (successRetentionPeriodInDays ?: 0)
        result = 31 * result + (visualReference?.hashCode() ?: 0)
        result = 31 * result + (visualReferences?.hashCode() ?: 0)
        result = 31 * result + (vpcConfig?.hashCode() ?: 0)
        return result
    }

    /**
     * The fields are checked in declaration order, and the first mismatch returns false. Each
     * field's own equals decides nested values.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // This compares exact runtime classes. A null other has a null javaClass, so the result is
        // false without a separate null check.
        if (javaClass != other?.javaClass) return false

        other as UpdateCanaryRequest

        // List equality is element by element and depends on order, so the same locations in a
        // different order make two requests unequal.
        if (addReplicaLocations != other.addReplicaLocations) return false
        if (artifactConfig != other.artifactConfig) return false
        if (artifactS3Location != other.artifactS3Location) return false
        if (browserConfigs != other.browserConfigs) return false
        if (code != other.code) return false
        if (dryRunId != other.dryRunId) return false
        if (executionRoleArn != other.executionRoleArn) return false
        if (failureRetentionPeriodInDays != other.failureRetentionPeriodInDays) return false
        if (kmsKeyArn != other.kmsKeyArn) return false
        if (name != other.name) return false
        if (provisionedResourceCleanup != other.provisionedResourceCleanup) return false
        if (removeReplicaLocations != other.removeReplicaLocations) return false
        if (runConfig != other.runConfig) return false
        if (runtimeVersion != other.runtimeVersion) return false
        if (schedule != other.schedule) return false
        if (successRetentionPeriodInDays != other.successRetentionPeriodInDays) return false
        if (visualReference != other.visualReference) return false
        if (visualReferences != other.visualReferences) return false
        if (vpcConfig != other.vpcConfig) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): UpdateCanaryRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * Use this parameter if you want to add a new region as a replica region for your canary. A replica region
         * stores information about your canary's image or video files generated during its runs in that region.
         */
        public var addReplicaLocations: List<AddReplicaLocationInput>? = null
        public var artifactConfig: ArtifactConfigInput? = null

        /**
         * The location in Amazon S3 where Synthetics stores artifacts from the test runs of this canary. Artifacts
         * include the log file, screenshots, and HAR files.
         */
        public var artifactS3Location: String? = null

        /**
         * Use this parameter to update the browser configuration of a canary.
         */
        public var browserConfigs: List<BrowserConfig>? = null

        /**
         * Use this parameter to update the canary script code.
         */
        public var code: CanaryCodeInput? = null

        /**
         * Before updating canary, you can use this parameter to run canary in dry run.
         */
        public var dryRunId: String? = null

        /**
         * The ARN of an IAM role for this canary. If you do not specify an ARN, the canary's current IAM role
         * is maintained.
         */
        public var executionRoleArn: String? = null

        /**
         * Use this parameter to specify more retention period for failed runs and debug files for the canary. If you
         * don't indicate any retention period, the run will follow the failure retention period set on the account.
         */
        public var failureRetentionPeriodInDays: Int? = null

        /**
         * The ARN of an AWS Key Management Service (AWS KMS) key that you use to encrypt artifacts.
         */
        public var kmsKeyArn: String? = null

        /**
         * The name of the canary.
         */
        public var name: String? = null

        /**
         * Determines whether Synthetics also deletes the Lambda functions and layers that it created.
         *
         * Set this parameter to true to have Synthetics delete these resources when the canary is deleted, or to false
         * to have Synthetics leave these resources.
         */
        public var provisionedResourceCleanup: ProvisionedResourceCleanupSetting? = null

        /**
         * Use this parameter if you want to remove a replica region from your canary.
         */
        public var removeReplicaLocations: List<String>? = null
        public var runConfig: CanaryRunConfigInput? = null

        /**
         * Specifies the runtime version to use for the canary.
         */
        public var runtimeVersion: String? = null
        public var schedule: CanaryScheduleInput? = null

        /**
         * Specifies how long Synthetics stores data from a successful run.
         *
         * Data from a successful run includes the HAR file, screenshots, the log file from the run, the canary script,
         * and the version ID of the canary.
         *
         * Unless you specify this parameter, the retention period for data from successful runs stays as it was before
         * this update.
         */
        public var successRetentionPeriodInDays: Int? = null
        public var visualReference: VisualReferenceInput? = null

        /**
         * Defines the screenshots to use as the baseline for comparisons during visual monitoring comparisons during
         * future runs of this canary. If you omit this parameter, no changes are made to any baseline screenshots that
         * the canary might be using already.
         */
        public var visualReferences: List<VisualReferenceInput>? = null

        /**
         * If this canary is to test an endpoint in a VPC, this structure contains information about the subnets and
         * security groups of the VPC endpoint.
         *
         * This parameter is required if you are updating this canary to add subnet IDs when previously there were no
         * subnet IDs listed.
         */
        public var vpcConfig: VpcConfigInput? = null

        // This is @PublishedApi because the public inline invoke path and copy() must be able to
        // reach it from caller code.
        @PublishedApi
        internal constructor()
        // Each field is copied one by one. A new field must be listed here too, or copy() will
        // silently reset it to null.
        @PublishedApi
        internal constructor(x: UpdateCanaryRequest) : this() {
            this.addReplicaLocations = x.addReplicaLocations
            this.artifactConfig = x.artifactConfig
            this.artifactS3Location = x.artifactS3Location
            this.browserConfigs = x.browserConfigs
            this.code = x.code
            this.dryRunId = x.dryRunId
            this.executionRoleArn = x.executionRoleArn
            this.failureRetentionPeriodInDays = x.failureRetentionPeriodInDays
            this.kmsKeyArn = x.kmsKeyArn
            this.name = x.name
            this.provisionedResourceCleanup = x.provisionedResourceCleanup
            this.removeReplicaLocations = x.removeReplicaLocations
            this.runConfig = x.runConfig
            this.runtimeVersion = x.runtimeVersion
            this.schedule = x.schedule
            this.successRetentionPeriodInDays = x.successRetentionPeriodInDays
            this.visualReference = x.visualReference
            this.visualReferences = x.visualReferences
            this.vpcConfig = x.vpcConfig
        }

        // No field is checked here, so a request with a null name still builds.
        @PublishedApi
        internal fun build(): UpdateCanaryRequest = UpdateCanaryRequest(this)

        // This replaces artifactConfig with a newly built value and does not merge with it.
        // Calling it twice keeps only the second block's result.
        public fun artifactConfig(block: ArtifactConfigInput.Builder.() -> Unit) {
            this.artifactConfig = ArtifactConfigInput.invoke(block)
        }

        // This replaces any earlier code value with a freshly built one. Fields set on the earlier
        // value are not carried over.
        public fun code(block: CanaryCodeInput.Builder.() -> Unit) {
            this.code = CanaryCodeInput.invoke(block)
        }

        // This is the same replace-not-merge rule as the other block setters. An earlier runConfig
        // is discarded whole.
        public fun runConfig(block: CanaryRunConfigInput.Builder.() -> Unit) {
            this.runConfig = CanaryRunConfigInput.invoke(block)
        }

        public fun schedule(block: CanaryScheduleInput.Builder.() -> Unit) {
            this.schedule = CanaryScheduleInput.invoke(block)
        }

        public fun visualReference(block: VisualReferenceInput.Builder.() -> Unit) {
            this.visualReference = VisualReferenceInput.invoke(block)
        }

        public fun vpcConfig(block: VpcConfigInput.Builder.() -> Unit) {
            this.vpcConfig = VpcConfigInput.invoke(block)
        }

        // This returns the same builder unchanged. No field gets a default here, so anything left
        // unset stays null.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
