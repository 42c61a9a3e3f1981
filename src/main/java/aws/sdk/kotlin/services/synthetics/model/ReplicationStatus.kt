/*
 * Holds an immutable replication status made of an optional state, reason text and reason code.
 * Instances come only from Builder: the companion invoke applies a block to an empty builder,
 * while copy seeds a builder from an existing instance so the block changes only what it sets.
 * equals and hashCode both compare all three properties by value, so equal instances hash alike.
 */
package aws.sdk.kotlin.services.synthetics.model

import aws.smithy.kotlin.runtime.SdkDsl

class ReplicationStatus private constructor(builder: Builder) {
    val state: ReplicationState? = builder.state
    val stateReason: String? = builder.stateReason
    val stateReasonCode: String? = builder.stateReasonCode

    companion object {
        /**
         * Any property the block leaves unset stays null.
         */
        operator fun invoke(block: Builder.() -> Unit): ReplicationStatus = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ReplicationStatus(")
        append("state=$state,")
        append("stateReason=$stateReason,")
        append("stateReasonCode=$stateReasonCode")
        append(")")
    }

    override fun hashCode(): Int {
        // Each null property contributes 0; for example, with all three null the result is 0.
        var result = state?.hashCode() ?: 0
        result = 31 * result + (stateReason?.hashCode() ?: 0)
        result = 31 * result + (stateReasonCode?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ReplicationStatus

        if (state != other.state) return false
        if (stateReason != other.stateReason) return false
        if (stateReasonCode != other.stateReasonCode) return false

        return true
    }

    /**
     * Inline, so it can call the builder's internal members only because they are marked
     * PublishedApi; the default empty block returns an equal but separate instance.
     */
    inline fun copy(block: Builder.() -> Unit = {}): ReplicationStatus {
        val builder = Builder(this)
        builder.block()
        return builder.build()
    }

    @SdkDsl
    class Builder {
        var state: aws.sdk.kotlin.services.synthetics.model.ReplicationState? = null
        var stateReason: kotlin.String? = null
        var stateReasonCode: kotlin.String? = null
        @PublishedApi
        internal fun build(): ReplicationStatus = ReplicationStatus(this)

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ReplicationStatus) : this() {
            this.state = x.state
            this.stateReason = x.stateReason
            this.stateReasonCode = x.stateReasonCode
        }

        // All properties are optional, so there is nothing to correct
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
