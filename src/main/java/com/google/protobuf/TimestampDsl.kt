package com.google.protobuf

import com.google.api.kgax.ProtoBuilder

/**
 * Inline wrapper, so both fields write directly into the wrapped Timestamp.Builder.
 */
@ProtoBuilder
@kotlin.jvm.JvmInline
value class TimestampDsl(val builder: Timestamp.Builder) {

  /**
   * <pre>
   * Represents seconds of UTC time since Unix epoch.
   * </pre>
   */
  inline var seconds: kotlin.Long
    get() = builder.getSeconds()
    set(value) {
      builder.setSeconds(value)
    }
  /**
   * <pre>
   * Fractions of a second at nanosecond resolution.
   * </pre>
   */
  inline var nanos: kotlin.Int
    get() = builder.getNanos()
    set(value) {
      // Not range-checked here; protobuf Timestamp expects nanos from 0 to 999,999,999.
      builder.setNanos(value)
    }
}
