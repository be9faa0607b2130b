package com.google.protobuf

import com.google.api.kgax.ProtoBuilder

/**
 * Wrapper message for `int64`.
 *
 * The JSON representation for `Int64Value` is JSON string.
 *
 */
@ProtoBuilder
@JvmInline
value class Int64ValueDsl constructor(
    val builder: Int64Value.Builder
) {
    inline var value: Long
        get() = builder.getValue()
        set(value) {
            // Any Long is accepted. Its JSON form is a string, not a number.
            builder.setValue(value)
        }

}
