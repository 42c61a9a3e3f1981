/*
 * Describes one code dependency of a canary, with a required reference and an optional type.
 * Callers build it through the companion invoke, which applies their block to a fresh builder and
 * then calls build.
 */
package aws.sdk.kotlin.services.synthetics.model

import aws.smithy.kotlin.runtime.SdkDsl

/** A dependency of a canary's code; reference is required. */
public class Dependency private constructor(builder: Builder) {
    /**
     * Building with reference left null throws IllegalArgumentException with this message, so
     * Dependency { type = DependencyType.LambdaLayer } fails.
     */
    public val reference: String = requireNotNull(builder.reference) { "A non-null value must be provided for reference" }
    public val type: DependencyType? = builder.type

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): Dependency = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var reference: String? = null
        public var type: DependencyType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): Dependency = Dependency(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
