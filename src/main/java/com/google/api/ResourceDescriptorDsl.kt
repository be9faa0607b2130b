/*
 * Wraps a ResourceDescriptor.Builder, mapping its scalar fields, history and the repeated pattern
 * and style fields onto Kotlin properties and vararg functions that write straight through to the
 * builder.
 */
package com.google.api

import com.google.api.kgax.ProtoBuilder
import kotlin.jvm.JvmInline

/** Kotlin builder for creating instances of [ResourceDescriptor]. */
@ProtoBuilder
@JvmInline
value class ResourceDescriptorDsl(val builder: ResourceDescriptor.Builder) {
  inline var type: String
    get() = builder.type
    set(value) {
      builder.type = value
    }

  inline var nameField: String
    get() = builder.nameField
    set(value) {
      builder.nameField = value
    }

  inline var history: ResourceDescriptor.History
    get() = builder.history
    set(value) {
      builder.history = value
    }

  inline var plural: String
    get() = builder.plural
    set(value) {
      builder.plural = value
    }

  inline var singular: String
    get() = builder.singular
    set(value) {
      builder.singular = value
    }

  inline var pattern: List<String>
    get() = builder.patternList
    set(values) {
      // Clearing before adding makes assignment replace the whole list, so pattern = listOf(p)
      // leaves exactly [p] whatever was set before.
      builder.clearPattern()
      builder.addAllPattern(values)
    }

  inline var style: List<ResourceDescriptor.Style>
    get() = builder.styleList
    set(values) {
      builder.clearStyle()
      builder.addAllStyle(values)
    }

  /**
   * Appends to whatever patterns are already set, so pattern(p) then pattern(q) yields [p, q].
   */
  inline fun pattern(vararg values: String) {
    builder.addAllPattern(values.toList())
  }

  inline fun style(vararg values: ResourceDescriptor.Style) {
    builder.addAllStyle(values.toList())
  }
}
