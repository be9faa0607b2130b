/*
 * Exposes an EnumValue.Builder as Kotlin properties; every getter and setter forwards straight to
 * the wrapped builder, so writes change that builder immediately.
 */
package com.google.protobuf

import com.google.api.kgax.ProtoBuilder

/**
 * A protocol buffer enum value definition.
 *
 */
@ProtoBuilder
@JvmInline
value class EnumValueDsl constructor(
    val builder: EnumValue.Builder
) {
    inline var name: String
        get() = builder.getName()
        set(value) {
            builder.setName(value)
        }

    inline var number: Int
        get() = builder.getNumber()
        set(value) {
            builder.setNumber(value)
        }

    inline var options: List<Option>
        get() = builder.getOptionsList()
        set(values) {
            builder.clearOptions()
            builder.addAllOptions(values)
        }

    /**
     * Appends to the options already present, unlike assigning the options property, which
     * replaces them.
     */
    inline fun options(vararg values: Option) {
        builder.addAllOptions(values.toList())
    }

}
