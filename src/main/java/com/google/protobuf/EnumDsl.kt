/*
 * Wraps an Enum builder as a Kotlin DSL. Scalar and message properties forward straight to the
 * builder's getters and setters. List properties replace the whole repeated field on assignment,
 * while the vararg functions append to it, so call order matters when mixing them.
 */
package com.google.protobuf

import com.google.api.kgax.ProtoBuilder

@ProtoBuilder
@JvmInline
value class EnumDsl(val builder: `Enum`.`Builder`) {
 /**
 * Enum type name.
 */
inline var name: kotlin.String
  @JvmSynthetic
  get() = builder.getName()
  @JvmSynthetic
  set(value) {
    builder.setName(value)
  }



 /**
 * Enum value definitions.
 */
inline var enumvalue: kotlin.collections.List<com.google.protobuf.EnumValue>
  @JvmSynthetic
  get() = builder.getEnumvalueList()
  @JvmSynthetic
  set(values) {
    // Clearing first makes assignment a replacement: with two entries present, assigning a
    // one-element list leaves one entry.
    builder.clearEnumvalue()
    builder.addAllEnumvalue(values)
  }



 /**
 * Protocol buffer options.
 */
inline var options: kotlin.collections.List<com.google.protobuf.Option>
  @JvmSynthetic
  get() = builder.getOptionsList()
  @JvmSynthetic
  set(values) {
    builder.clearOptions()
    builder.addAllOptions(values)
  }



 /**
 * Source context for the enum type.
 */
inline var sourceContext: com.google.protobuf.SourceContext
  @JvmSynthetic
  get() = builder.getSourceContext()
  @JvmSynthetic
  set(value) {
    builder.setSourceContext(value)
  }



 /**
 * The source syntax.
 */
inline var syntax: com.google.protobuf.Syntax
  @JvmSynthetic
  get() = builder.getSyntax()
  @JvmSynthetic
  set(value) {
    builder.setSyntax(value)
  }



/**
 * Enum value definitions.
 */
inline fun enumvalue(vararg values: com.google.protobuf.EnumValue) {
  // Appends after any existing entries instead of replacing them, and an empty call adds nothing.
  builder.addAllEnumvalue(values.toList())
}


 /**
 * Protocol buffer options.
 */
inline fun options(vararg values: com.google.protobuf.Option) {
  builder.addAllOptions(values.toList())
}
}
