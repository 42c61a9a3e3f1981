/*
 * Holds one optional dry-run id and is built only inside this module through its internal Builder.
 */
package aws.sdk.kotlin.services.synthetics.model

import aws.smithy.kotlin.runtime.SdkDsl

/** The dry run a canary run belongs to. */
public class CanaryDryRunConfigOutput private constructor(builder: Builder) {
    /**
     * Stays null when the builder never set it.
     */
    public val dryRunId: String? = builder.dryRunId

    @SdkDsl
    public class Builder {
        public var dryRunId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CanaryDryRunConfigOutput = CanaryDryRunConfigOutput(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
