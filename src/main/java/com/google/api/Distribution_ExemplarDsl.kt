/*
 * Wraps an exemplar builder in an inline value class so Kotlin blocks can set its value and
 * timestamp and manage its attachment list, where assigning the list replaces it and calling the
 * vararg function appends to it.
 */
package com.google.api

import com.google.api.kgax.ProtoBuilder
import com.google.protobuf.Any
import com.google.protobuf.Timestamp

@ProtoBuilder
@JvmInline
value class Distribution_ExemplarDsl constructor(
    val builder: Distribution.Exemplar.Builder,
) {
    inline var value: Double
        @JvmSynthetic get() = builder.getValue()
        @JvmSynthetic set(`value`) {
            builder.setValue(value)
        }

    inline var timestamp: Timestamp
        @JvmSynthetic get() = builder.getTimestamp()
        @JvmSynthetic set(`value`) {
            builder.setTimestamp(value)
        }

    inline var attachments: List<Any>
        @JvmSynthetic get() = builder.getAttachmentsList()
        @JvmSynthetic set(`values`) {
            // Clearing before addAll makes assignment a full replacement; attachments =
            // emptyList() leaves none.
            builder.clearAttachments()
            builder.addAllAttachments(values)
        }

    /**
     * Appends the given values to [attachments].
     * @see com.google.api.Distribution_ExemplarDsl.attachments
     */
    @JvmSynthetic
    inline fun attachments(vararg `values`: Any) {
        builder.addAllAttachments(values.toList())
    }
}
