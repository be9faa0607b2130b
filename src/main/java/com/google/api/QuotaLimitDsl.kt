/*
 * Exposes each QuotaLimit.Builder field as a Kotlin property that reads and writes the wrapped
 * builder directly, so the wrapper itself holds no state.
 */
package com.google.api

import com.google.api.kgax.ProtoBuilder
import kotlin.jvm.JvmInline

/** Kotlin builder for creating instances of [QuotaLimit]. */
@ProtoBuilder
@JvmInline
value class QuotaLimitDsl(val builder: QuotaLimit.Builder) {
  inline var name: String
    get() = builder.name
    set(value) {
      builder.name = value
    }

  inline var description: String
    get() = builder.description
    set(value) {
      builder.description = value
    }

  inline var defaultLimit: Long
    get() = builder.defaultLimit
    set(value) {
      builder.defaultLimit = value
    }

  inline var maxLimit: Long
    get() = builder.maxLimit
    set(value) {
      builder.maxLimit = value
    }

  inline var freeTier: Long
    get() = builder.freeTier
    set(value) {
      builder.freeTier = value
    }

  inline var duration: String
    get() = builder.duration
    set(value) {
      builder.duration = value
    }

  inline var metric: String
    get() = builder.metric
    set(value) {
      builder.metric = value
    }

  inline var unit: String
    get() = builder.unit
    set(value) {
      builder.unit = value
    }

  inline var displayName: String
    get() = builder.displayName
    set(value) {
      builder.displayName = value
    }

  inline var values: Map<String, Long>
    get() = builder.valuesMap
    set(values) {
      // Copies the keys with toList before removing each one, so the loop never walks the map it
      // is shrinking; putAllValues then leaves exactly the assigned entries.
      builder.valuesMap.keys.toList().map { builder.removeValues(it) }
      builder.putAllValues(values)
    }

  /**
   * Merges without clearing: existing keys are overwritten and a repeated key keeps its last
   * value, so values("a" to 1, "a" to 2) stores a=2.
   */
  inline fun values(vararg values: Pair<String, Long>) {
    builder.putAllValues(values.toMap())
  }
}
