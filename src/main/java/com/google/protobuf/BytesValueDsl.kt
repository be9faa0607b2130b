/*
 * Wraps a BytesValue builder so its ByteString value field reads and writes through a Kotlin
 * property.
 */
package com.google.protobuf

import com.google.api.kgax.ProtoBuilder

@ProtoBuilder
@JvmInline
value class BytesValueDsl(val builder: `BytesValue`.`Builder`) {
 /**
 * The bytes value.
 */
inline var value: com.google.protobuf.ByteString
  @JvmSynthetic
  get() = builder.getValue()
  @JvmSynthetic
  set(value) {
    builder.setValue(value)
  }



}
