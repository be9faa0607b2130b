package com.google.api

import com.google.api.kgax.ProtoBuilder

@ProtoBuilder
@JvmInline
public value class BackendDsl(public val builder: Backend.Builder) {

  // Assigning replaces all existing rules.
  public inline var rules: List<BackendRule>
    get() = builder.getRulesList()
    set(`values`) {
      // Clear must run before add, or assigning would append to the existing rules instead of
      // replacing them.
      builder.clearRules()
      builder.addAllRules(`values`)
    }

  // Appends to the existing rules.
  public inline fun rules(vararg values: BackendRule) {
    builder.addAllRules(values.toList())
  }
}
