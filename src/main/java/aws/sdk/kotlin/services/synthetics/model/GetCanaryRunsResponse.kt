/*
 * Holds one page of canary runs and a continuation token, both optional and set once from the
 * builder. It can be built only within this module, since it has no public factory.
 */
package aws.sdk.kotlin.services.synthetics.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetCanaryRunsResponse private constructor(builder: Builder) {
    public val canaryRuns: List<CanaryRun>? = builder.canaryRuns
    public val nextToken: String? = builder.nextToken

    @SdkDsl
    public class Builder {
        public var canaryRuns: List<CanaryRun>? = null
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetCanaryRunsResponse = GetCanaryRunsResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
