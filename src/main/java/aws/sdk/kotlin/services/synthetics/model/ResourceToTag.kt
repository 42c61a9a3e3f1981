/*
 * Maps the wire string "lambda-function" to the LambdaFunction singleton and wraps any other
 * string in SdkUnknown; values lists only LambdaFunction.
 */
package aws.sdk.kotlin.services.synthetics.model

sealed class ResourceToTag {
    abstract val value: String

    object LambdaFunction : ResourceToTag() {
        override val value: String = "lambda-function"

        /**
         * Prints the Kotlin name rather than the wire text, so code needing the wire string must
         * read value.
         */
        override fun toString(): String = "LambdaFunction"
    }

    data class SdkUnknown(override val value: String) : ResourceToTag() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    companion object {
        fun fromValue(`value`: String): ResourceToTag = when(value) {
            "lambda-function" -> LambdaFunction
            else -> SdkUnknown(value)
        }

        fun values(): List<ResourceToTag> = values

        // Built once on first access
        private val values: List<ResourceToTag> by lazy {
            listOf(
                LambdaFunction,
            )
        }
    }
}
