/*
 * Exposes the key, value type and description of a LabelDescriptor builder as Kotlin properties.
 * Each read and write goes straight to the wrapped builder, which holds all the state.
 */
package com.google.api

import com.google.api.LabelDescriptor.Builder
import com.google.api.LabelDescriptor.ValueType
import com.google.api.kgax.ProtoBuilder

@ProtoBuilder
@JvmInline
value class LabelDescriptorDsl(val builder: Builder) {


    var key: String
        get() = this.builder.getKey()
        set(value) {
            this.builder.setKey(value)
        }

    var valueType: ValueType
        get() = this.builder.getValueType()
        set(value) {
            this.builder.setValueType(value)
        }

    var description: String
        get() = this.builder.getDescription()
        set(value) {
            this.builder.setDescription(value)
        }
}
