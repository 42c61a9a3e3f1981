// Replaces the runtime that the project's sources import (package aws.smithy.kotlin.runtime.time).
package aws.smithy.kotlin.runtime.time

/** How a timestamp is written on the wire. */
public enum class TimestampFormat {
    /** A JSON number of seconds since the epoch, fractions allowed. */
    EPOCH_SECONDS,
}
