/*
 * Carries the optional inputs for listing canaries: a page size, a filter by names and a
 * continuation token. Callers create it through the companion invoke, which runs their block on a
 * new builder and builds the request.
 */
package aws.sdk.kotlin.services.synthetics.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeCanariesRequest private constructor(builder: Builder) {
    /**
     * No range check is done here, so any Int, including zero or a negative number, is kept as
     * set.
     */
    public val maxResults: Int? = builder.maxResults
    public val names: List<String>? = builder.names
    public val nextToken: String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeCanariesRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var maxResults: Int? = null
        public var names: List<String>? = null
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DescribeCanariesRequest = DescribeCanariesRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
