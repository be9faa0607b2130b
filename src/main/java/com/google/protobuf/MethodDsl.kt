/*
 * Exposes a Method.Builder's fields as Kotlin properties that read and write the wrapped builder
 * directly; options can be replaced as a whole or appended to.
 */
package com.google.protobuf

import com.google.api.kgax.ProtoBuilder
import kotlin.jvm.JvmInline

@ProtoBuilder
@JvmInline
value class MethodDsl(val builder: Method.Builder) {

  inline var name: String
    get() = builder.name
    set(value) {
      builder.name = value
    }

  inline var requestTypeUrl: String
    get() = builder.requestTypeUrl
    set(value) {
      builder.requestTypeUrl = value
    }

  inline var requestStreaming: Boolean
    get() = builder.requestStreaming
    set(value) {
      builder.requestStreaming = value
    }

  inline var responseTypeUrl: String
    get() = builder.responseTypeUrl
    set(value) {
      builder.responseTypeUrl = value
    }

  inline var responseStreaming: Boolean
    get() = builder.responseStreaming
    set(value) {
      builder.responseStreaming = value
    }

  inline var syntax: Syntax
    get() = builder.syntax
    set(value) {
      builder.syntax = value
    }

  inline var options: List<Option>
    get() = builder.optionsList
    set(value) {
      // Clearing before adding makes assignment replace the list; assigning an empty list removes
      // every option.
      builder.clearOptions()
      builder.addAllOptions(value)
    }

  /**
   * Appends to existing options rather than replacing them, so repeated calls accumulate.
   */
  inline fun options(vararg values: Option) {
    builder.addAllOptions(values.toList())
  }
}
