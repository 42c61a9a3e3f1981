/*
 * Holds one page of canaries and a continuation token, both optional. Only code in this module can
 * build it, because its builder's constructor and build are internal.
 */
package aws.sdk.kotlin.services.synthetics.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeCanariesResponse private constructor(builder: Builder) {
    public val canaries: List<Canary>? = builder.canaries
    public val nextToken: String? = builder.nextToken

    @SdkDsl
    public class Builder {
        public var canaries: List<Canary>? = null
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DescribeCanariesResponse = DescribeCanariesResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
