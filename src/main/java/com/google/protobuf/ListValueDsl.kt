/*
 * Wraps a ListValue.Builder so a builder lambda can replace or append the list's values.
 */
package com.google.protobuf

import com.google.api.kgax.ProtoBuilder
import kotlin.jvm.JvmInline

@ProtoBuilder
@JvmInline
value class ListValueDsl(val builder: ListValue.Builder) {

  inline var values: List<Value>
    get() = builder.valuesList
    set(value) {
      builder.clearValues()
      builder.addAllValues(value)
    }

  /**
   * Appends to existing values.
   */
  inline fun values(vararg values: Value) {
    builder.addAllValues(values.toList())
  }
}
