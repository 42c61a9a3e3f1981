/*
 * Pairs a screenshot name with a list of coordinate strings, both optional and set through a
 * Builder block.
 */
package aws.sdk.kotlin.services.synthetics.model

import aws.smithy.kotlin.runtime.SdkDsl

/** A baseline screenshot and the areas its comparison ignores. */
public class BaseScreenshot private constructor(builder: Builder) {
    public val screenshotName: String? = builder.screenshotName
    /**
     * The list is assigned as given rather than copied, so the object holds the same list that was
     * put into the builder.
     */
    public val ignoreCoordinates: List<String>? = builder.ignoreCoordinates

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): BaseScreenshot = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var screenshotName: String? = null
        public var ignoreCoordinates: List<String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): BaseScreenshot = BaseScreenshot(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
