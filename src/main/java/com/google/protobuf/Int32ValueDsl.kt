package com.google.protobuf

import com.google.api.kgax.ProtoBuilder

/**
 * Wrapper message for `int32`.
 *
 * The JSON representation for `Int32Value` is JSON number.
 *
 */
@ProtoBuilder
@JvmInline
value class Int32ValueDsl constructor(
    val builder: Int32Value.Builder
) {
    inline var value: Int
        get() = builder.getValue()
        set(value) {
            // Accepts the full Int range, including negatives. Its JSON form is a number.
            builder.setValue(value)
        }

}
