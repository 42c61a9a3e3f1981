/*
 * Carries five optional settings (dryRunId, maxResults, name, nextToken and runType) in a
 * read-only object whose values come only from a Builder. Callers fill the builder through the
 * companion invoke, or through copy, which starts from an existing instance. build then hands the
 * builder to the private constructor, which reads each field once. Equality and hashing cover all
 * five fields in the same order.
 */
package aws.sdk.kotlin.services.synthetics.model

import aws.smithy.kotlin.runtime.SdkDsl
import kotlin.PublishedApi

public class GetCanaryRunsRequest private constructor(builder: Builder) {
    public val dryRunId: String? = builder.dryRunId
    public val maxResults: Int? = builder.maxResults
    public val name: String? = builder.name
    public val nextToken: String? = builder.nextToken
    public val runType: RunType? = builder.runType

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetCanaryRunsRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetCanaryRunsRequest(")
        append("dryRunId=$dryRunId,")
        append("maxResults=$maxResults,")
        append("name=$name,")
        append("nextToken=$nextToken,")
        append("runType=$runType")
        append(")")
    }

    override fun hashCode(): Int {
        var result = dryRunId?.hashCode() ?: 0
        // An Int is its own hash, so maxResults goes in directly. Null and 0 both add 0, yet
        // equals still tells them apart. With only maxResults = 5 set, the running value goes 5,
        // 155, 4805, 148955.
        result = 31 * result + (maxResults ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (runType?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetCanaryRunsRequest

        if (dryRunId != other.dryRunId) return false
        if (maxResults != other.maxResults) return false
        if (name != other.name) return false
        if (nextToken != other.nextToken) return false
        if (runType != other.runType) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): GetCanaryRunsRequest = Builder(this).apply(block).build()

    /**
     * Builder for [GetCanaryRunsRequest]
     */
    @SdkDsl
    public class Builder {
        public var dryRunId: String? = null
        public var maxResults: Int? = null
        public var name: String? = null
        public var nextToken: String? = null
        public var runType: RunType? = null

        @PublishedApi
        internal constructor()
        // Copies each field of an existing request, so building from an unchanged builder gives an
        // equal but separate instance.
        @PublishedApi
        internal constructor(x: GetCanaryRunsRequest) : this() {
            this.dryRunId = x.dryRunId
            this.maxResults = x.maxResults
            this.name = x.name
            this.nextToken = x.nextToken
            this.runType = x.runType
        }

        /**
         * Create a new [GetCanaryRunsRequest] instance using this builder's values
         *
         * @return the newly created instance
         */
        @PublishedApi
        internal fun build(): GetCanaryRunsRequest = GetCanaryRunsRequest(this)

        // Applies an empty block and returns this same builder with its fields untouched.
        internal fun correctErrors(): Builder = apply {

        }
    }
}
