/*
 * Exposes a UInt32Value builder's value as a signed Int property, so values above Int.MAX_VALUE
 * read as negative.
 */
package com.google.protobuf

import com.google.api.kgax.ProtoBuilder

@ProtoBuilder
@kotlin.jvm.JvmInline
value class UInt32ValueDsl(val builder: UInt32Value.Builder) {

  /**
   * <pre>
   * The UInt32 value.
   * </pre>
   */
  inline var value: kotlin.Int
    get() = builder.getValue()
    set(value) {
      builder.setValue(value)
    }
}
