/*
 * Describes one runtime version with a name, a description and release and deprecation instants,
 * all optional and fixed once built. Only code in this module can build it.
 */
package aws.sdk.kotlin.services.synthetics.model

import aws.smithy.kotlin.runtime.SdkDsl
import java.time.Instant

/** A runtime version canaries can run on. */
public class RuntimeVersion private constructor(builder: Builder) {
    public val versionName: String? = builder.versionName
    public val description: String? = builder.description
    public val releaseDate: Instant? = builder.releaseDate
    /**
     * Null is a possible value here, and nothing in this class compares it with releaseDate or
     * with the current time.
     */
    public val deprecationDate: Instant? = builder.deprecationDate

    @SdkDsl
    public class Builder {
        public var versionName: String? = null
        public var description: String? = null
        public var releaseDate: Instant? = null
        public var deprecationDate: Instant? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): RuntimeVersion = RuntimeVersion(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
