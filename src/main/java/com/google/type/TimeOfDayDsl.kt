/*
 * Wraps a TimeOfDay.Builder so that DSL blocks can read and set its minutes.
 */
package com.google.type

import com.google.api.kgax.ProtoBuilder

/**
 * DSL wrapper around a [TimeOfDay.Builder].
 */
@ProtoBuilder
@JvmInline
public value class TimeOfDayDsl(public val builder: TimeOfDay.Builder) {
  /**
   * Reads and writes go straight to the builder's field.
   */
  public inline var minutes: Int
    get() = builder.getMinutes()
    set(value) {
      builder.setMinutes(value)
    }
}
