/*
 * Holds a location string and optional VPC settings, both set through a Builder block and fixed
 * into read-only properties when build runs.
 */
package aws.sdk.kotlin.services.synthetics.model

import aws.smithy.kotlin.runtime.SdkDsl

/** A replica location to add to a canary. */
public class AddReplicaLocationInput private constructor(builder: Builder) {
    public val location: String? = builder.location
    public val vpcConfig: VpcConfigInput? = builder.vpcConfig

    public companion object {
        /**
         * Runs the block on a new Builder and builds at once; nothing is validated, so both
         * properties may stay null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): AddReplicaLocationInput = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var location: String? = null
        public var vpcConfig: VpcConfigInput? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): AddReplicaLocationInput = AddReplicaLocationInput(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
