package com.google.protobuf

import com.google.api.kgax.ProtoBuilder

/**
 * Wrapper message for `float`.
 *
 * The JSON representation for `FloatValue` is JSON number.
 *
 */
@ProtoBuilder
@JvmInline
value class FloatValueDsl constructor(
    val builder: FloatValue.Builder
) {
    inline var value: Float
        get() = builder.getValue()
        set(value) {
            // Stored as a raw float. The JSON form of this wrapper is a plain number.
            builder.setValue(value)
        }

}
