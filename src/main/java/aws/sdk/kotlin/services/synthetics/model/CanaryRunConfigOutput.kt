/*
 * Read-back run settings; unlike the input form, it has ephemeralStorage and lacks the environment
 * variable map.
 */
package aws.sdk.kotlin.services.synthetics.model

import aws.smithy.kotlin.runtime.SdkDsl

/** Run settings of a canary as read back. */
public class CanaryRunConfigOutput private constructor(builder: Builder) {
    public val activeTracing: Boolean? = builder.activeTracing
    /**
     * A nullable Int that stays null when the builder never set it.
     */
    public val ephemeralStorage: Int? = builder.ephemeralStorage
    public val memoryInMb: Int? = builder.memoryInMb
    public val timeoutInSeconds: Int? = builder.timeoutInSeconds

    /**
     * Built only within this module, since no public factory exists and the Builder is internal.
     */
    @SdkDsl
    public class Builder {
        public var activeTracing: Boolean? = null
        public var ephemeralStorage: Int? = null
        public var memoryInMb: Int? = null
        public var timeoutInSeconds: Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CanaryRunConfigOutput = CanaryRunConfigOutput(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
