package com.google.rpc

import com.google.api.kgax.ProtoBuilder
import com.google.protobuf.Any

@ProtoBuilder
@JvmInline
value class StatusDsl(val builder: Status.Builder) {
    inline var code: Int
        get() = builder.code
        set(value) {
            builder.code = value
        }

    inline var message: String
        get() = builder.message
        set(value) {
            builder.message = value
        }

    /**
     * A list of messages that carry the error details. Setting it replaces
     * any details already present.
     */
    inline var details: List<Any>
        get() = builder.detailsList
        set(values) {
            // Clearing first makes assignment replace, not append, so an empty list removes all
            // details.
            builder.clearDetails()
            builder.addAllDetails(values)
        }

    /**
     * Appends the given messages to the error details.
     */
    inline fun details(vararg values: Any) {
        // Unlike the details setter, this keeps existing entries and adds to the end.
        builder.addAllDetails(values.toList())
    }
}
