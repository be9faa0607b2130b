package com.google.protobuf

import com.google.api.kgax.ProtoBuilder

/**
 * Wraps the builder with no extra object, so each property write changes the wrapped
 * Option.Builder directly.
 */
@ProtoBuilder
@kotlin.jvm.JvmInline
value class OptionDsl(val builder: Option.Builder) {

  /**
   * <pre>
   * The option's name.
   * </pre>
   */
  inline var name: kotlin.String
    get() = builder.getName()
    set(value) {
      builder.setName(value)
    }
  /**
   * <pre>
   * The option's value packed in an Any message.
   * </pre>
   */
  inline var value: com.google.protobuf.Any
    get() = builder.getValue()
    set(value) {
      // Stores the Any as given; it is not unpacked or type-checked here.
      builder.setValue(value)
    }
}
