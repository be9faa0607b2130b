/*
 * Exposes a Struct builder's fields map, either replaced whole through the property or extended by
 * key-value pairs.
 */
package com.google.protobuf

import com.google.api.kgax.ProtoBuilder

@ProtoBuilder
@kotlin.jvm.JvmInline
value class StructDsl(val builder: Struct.Builder) {

  /**
   * The backing struct's fields map.
   */
  inline var fields: kotlin.collections.Map<kotlin.String, com.google.protobuf.Value>
    get() = builder.getFieldsMap()
    set(values) {
      // clear whats currently in there.
      builder.getFieldsMap().keys.toList().map { builder.removeFields(it) }
      builder.putAllFields(values)
    }

  /**
   * Adds to existing entries rather than replacing them; with a repeated key, toMap keeps the last
   * pair.
   */
  inline fun fields(vararg values: kotlin.Pair<kotlin.String, com.google.protobuf.Value>) {
    builder.putAllFields(values.toMap())
  }
}
