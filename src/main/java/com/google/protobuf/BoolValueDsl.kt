/*
 * Wraps a BoolValue builder so its value field reads and writes through a Kotlin property.
 */
package com.google.protobuf

import com.google.api.kgax.ProtoBuilder

@ProtoBuilder
@JvmInline
value class BoolValueDsl(val builder: `BoolValue`.`Builder`) {
 /**
 * The bool value.
 */
inline var value: kotlin.Boolean
  @JvmSynthetic
  get() = builder.getValue()
  @JvmSynthetic
  set(value) {
    builder.setValue(value)
  }



}
