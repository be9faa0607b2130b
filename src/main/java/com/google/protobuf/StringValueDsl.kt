/*
 * Exposes a StringValue builder's string field as a property that reads and writes the builder
 * directly.
 */
package com.google.protobuf

import com.google.api.kgax.ProtoBuilder

@ProtoBuilder
@kotlin.jvm.JvmInline
value class StringValueDsl(val builder: StringValue.Builder) {

  /**
   * <pre>
   * The string value.
   * </pre>
   */
  inline var value: kotlin.String
    get() = builder.getValue()
    set(value) {
      builder.setValue(value)
    }
}
