/*
 * Holds one page of runtime versions plus a continuation token, both optional and fixed once
 * built. It has no public factory, so it can be constructed only inside this module.
 */
package aws.sdk.kotlin.services.synthetics.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeRuntimeVersionsResponse private constructor(builder: Builder) {
    public val nextToken: String? = builder.nextToken
    public val runtimeVersions: List<RuntimeVersion>? = builder.runtimeVersions

    @SdkDsl
    public class Builder {
        public var nextToken: String? = null
        public var runtimeVersions: List<RuntimeVersion>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DescribeRuntimeVersionsResponse = DescribeRuntimeVersionsResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
