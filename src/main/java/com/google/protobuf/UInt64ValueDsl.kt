/*
 * Exposes a UInt64Value builder's value as a signed Long property, so values above Long.MAX_VALUE
 * read as negative.
 */
package com.google.protobuf

import com.google.api.kgax.ProtoBuilder

@ProtoBuilder
@kotlin.jvm.JvmInline
value class UInt64ValueDsl(val builder: UInt64Value.Builder) {

  /**
   * <pre>
   * The UInt64 value.
   * </pre>
   */
  inline var value: kotlin.Long
    get() = builder.getValue()
    set(value) {
      builder.setValue(value)
    }
}
