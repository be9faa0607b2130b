/*
 * Exposes a Field.Builder through Kotlin properties so callers can fill in a field definition with
 * assignment syntax. Each getter and setter forwards directly to the one wrapped builder, so
 * writes take effect on it at once and reads show its current state. No call order is required.
 */
package com.google.protobuf

import com.google.api.kgax.ProtoBuilder

/**
 * A single field of a message type.
 *
 */
@ProtoBuilder
@JvmInline
value class FieldDsl constructor(
    val builder: Field.Builder
) {
    inline var kind: Field.Kind
        get() = builder.getKind()
        set(value) {
            builder.setKind(value)
        }

    inline var cardinality: Field.Cardinality
        get() = builder.getCardinality()
        set(value) {
            builder.setCardinality(value)
        }

    inline var number: Int
        get() = builder.getNumber()
        set(value) {
            builder.setNumber(value)
        }

    inline var name: String
        get() = builder.getName()
        set(value) {
            builder.setName(value)
        }

    inline var typeUrl: String
        get() = builder.getTypeUrl()
        set(value) {
            builder.setTypeUrl(value)
        }

    inline var oneofIndex: Int
        get() = builder.getOneofIndex()
        set(value) {
            builder.setOneofIndex(value)
        }

    inline var packed: Boolean
        get() = builder.getPacked()
        set(value) {
            builder.setPacked(value)
        }

    inline var jsonName: String
        get() = builder.getJsonName()
        set(value) {
            builder.setJsonName(value)
        }

    inline var defaultValue: String
        get() = builder.getDefaultValue()
        set(value) {
            builder.setDefaultValue(value)
        }

    inline var options: List<Option>
        get() = builder.getOptionsList()
        set(values) {
            // Clearing first makes assignment replace the whole list; without it the new options
            // would be appended after the old ones.
            builder.clearOptions()
            builder.addAllOptions(values)
        }

    /**
     * Adds to the existing options, so two calls keep both batches; assign the options property to
     * replace them instead.
     */
    inline fun options(vararg values: Option) {
        builder.addAllOptions(values.toList())
    }

}
