/*
 * Has no fields, so every instance carries the same empty content, and its builder is internal to
 * this module.
 */
package aws.sdk.kotlin.services.synthetics.model

import aws.smithy.kotlin.runtime.SdkDsl

public class StopCanaryResponse private constructor(builder: Builder) {
    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): StopCanaryResponse = StopCanaryResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
