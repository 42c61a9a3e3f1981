/*
 * Holds optional run settings: a tracing flag, a map of environment variables, and memory and
 * timeout numbers.
 */
package aws.sdk.kotlin.services.synthetics.model

import aws.smithy.kotlin.runtime.SdkDsl

/** Run settings given to a canary. */
public class CanaryRunConfigInput private constructor(builder: Builder) {
    public val activeTracing: Boolean? = builder.activeTracing
    /**
     * The map is assigned as given, and neither its keys nor its values are checked.
     */
    public val environmentVariables: Map<String, String>? = builder.environmentVariables
    /**
     * Memory and timeout are kept exactly as set, so 0 or negative values are not rejected at
     * build time.
     */
    public val memoryInMb: Int? = builder.memoryInMb
    public val timeoutInSeconds: Int? = builder.timeoutInSeconds

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CanaryRunConfigInput = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var activeTracing: Boolean? = null
        public var environmentVariables: Map<String, String>? = null
        public var memoryInMb: Int? = null
        public var timeoutInSeconds: Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CanaryRunConfigInput = CanaryRunConfigInput(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
