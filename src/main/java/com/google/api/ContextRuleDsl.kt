package com.google.api

import com.google.api.kgax.ProtoBuilder
import kotlin.jvm.JvmInline

@ProtoBuilder
@JvmInline
public value class ContextRuleDsl(
  public val builder: ContextRule.Builder,
) {
  /**
   * Selects the methods to which this rule applies.
   */
  public inline var selector: String
    get() = builder.getSelector()
    set(`value`) {
      builder.selector = value
    }

  /**
   * A list of full type names of requested contexts.
   */
  public inline var requested: List<String>
    get() = builder.getRequestedList()
    set(values) {
      // Clear before adding so assignment replaces the requested names instead of appending to
      // them.
      builder.clearRequested()
      builder.addAllRequested(values)
    }

  /**
   * A list of full type names of provided contexts.
   */
  public inline var provided: List<String>
    get() = builder.getProvidedList()
    set(values) {
      // Same replace-not-append order as requested.
      builder.clearProvided()
      builder.addAllProvided(values)
    }

  /**
   * Adds the given full type names of requested contexts.
   */
  public inline fun requested(vararg values: String): Unit {
    // Appends to any names already present; duplicates are kept, not merged.
    builder.addAllRequested(values.toList())
  }

  /**
   * Adds the given full type names of provided contexts.
   */
  public inline fun provided(vararg values: String): Unit {
    builder.addAllProvided(values.toList())
  }
}
