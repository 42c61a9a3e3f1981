/*
 * Holds no fields and only marks that an update call returned. Its builder can be reached only
 * inside this module.
 */
package aws.sdk.kotlin.services.synthetics.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateCanaryResponse private constructor(builder: Builder) {
    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UpdateCanaryResponse = UpdateCanaryResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
