/*
 * Sends the baseline for visual checks, made of a list of screenshots and the run they come from.
 * Callers build it with the companion invoke.
 */
package aws.sdk.kotlin.services.synthetics.model

import aws.smithy.kotlin.runtime.SdkDsl

/** Baseline screenshots for visual checks; baseCanaryRunId is required. */
public class VisualReferenceInput private constructor(builder: Builder) {
    public val baseScreenshots: List<BaseScreenshot>? = builder.baseScreenshots
    /**
     * build fails with IllegalArgumentException when baseCanaryRunId is null, while
     * baseScreenshots may stay null. So VisualReferenceInput { baseScreenshots = listOf() }
     * throws, but a call that sets only the run id succeeds.
     */
    public val baseCanaryRunId: String = requireNotNull(builder.baseCanaryRunId) { "A non-null value must be provided for baseCanaryRunId" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): VisualReferenceInput = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var baseScreenshots: List<BaseScreenshot>? = null
        public var baseCanaryRunId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): VisualReferenceInput = VisualReferenceInput(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
