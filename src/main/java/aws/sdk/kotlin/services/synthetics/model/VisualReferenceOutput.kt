/*
 * Holds the baseline for visual checks as read back. Unlike VisualReferenceInput, baseCanaryRunId
 * is nullable here, so a value missing it still builds, and only code in this module can construct
 * it.
 */
package aws.sdk.kotlin.services.synthetics.model

import aws.smithy.kotlin.runtime.SdkDsl

/** Baseline screenshots for visual checks, as read back. */
public class VisualReferenceOutput private constructor(builder: Builder) {
    public val baseScreenshots: List<BaseScreenshot>? = builder.baseScreenshots
    public val baseCanaryRunId: String? = builder.baseCanaryRunId

    @SdkDsl
    public class Builder {
        public var baseScreenshots: List<BaseScreenshot>? = null
        public var baseCanaryRunId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): VisualReferenceOutput = VisualReferenceOutput(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
