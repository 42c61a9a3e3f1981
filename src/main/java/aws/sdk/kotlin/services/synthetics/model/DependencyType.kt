/*
 * Maps the wire string of a dependency kind to a type, and only "LambdaLayer" gets its own object.
 */
package aws.sdk.kotlin.services.synthetics.model

/** The kind of a canary code dependency. */
public sealed class DependencyType {
    public abstract val value: String

    public object LambdaLayer : DependencyType() {
        override val value: String = "LambdaLayer"
    }

    public data class SdkUnknown(override val value: String) : DependencyType()

    public companion object {
        /**
         * Matching is exact and case-sensitive, so "lambdalayer" becomes
         * SdkUnknown("lambdalayer"); value always returns the string that was given, so unknown
         * kinds round-trip.
         */
        public fun fromValue(value: String): DependencyType = when (value) {
            "LambdaLayer" -> LambdaLayer
            else -> SdkUnknown(value)
        }
    }
}
