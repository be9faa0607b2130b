/*
 * Wraps a DoubleValue builder so its value field reads and writes through a Kotlin property.
 */
package com.google.protobuf

import com.google.api.kgax.ProtoBuilder

@ProtoBuilder
@JvmInline
value class DoubleValueDsl(val builder: `DoubleValue`.`Builder`) {
 /**
 * The double value.
 */
inline var value: kotlin.Double
  @JvmSynthetic
  get() = builder.getValue()
  @JvmSynthetic
  set(value) {
    builder.setValue(value)
  }



}
