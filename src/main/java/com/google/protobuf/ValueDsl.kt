/*
 * Wraps a Value.Builder in an inline class so that a builder block can read and write each kind of
 * value as a plain Kotlin property, with every accessor forwarding straight to the wrapped
 * builder.
 */
package com.google.protobuf

import com.google.api.kgax.ProtoBuilder

@ProtoBuilder
@JvmInline
value class ValueDsl(val builder: Value.Builder) {
    /**
     * Value holds one kind at a time, so each setter replaces whatever kind was set before.
     */
    inline var nullValue: NullValue
        get() = builder.nullValue
        set(value) {
            builder.nullValue = value
        }

    inline var numberValue: Double
        get() = builder.numberValue
        set(value) {
            builder.numberValue = value
        }

    inline var stringValue: String
        get() = builder.stringValue
        set(value) {
            builder.stringValue = value
        }

    inline var boolValue: Boolean
        get() = builder.boolValue
        set(value) {
            builder.boolValue = value
        }

    inline var structValue: Struct
        get() = builder.structValue
        set(value) {
            builder.structValue = value
        }

    inline var listValue: ListValue
        get() = builder.listValue
        set(value) {
            builder.listValue = value
        }
}
