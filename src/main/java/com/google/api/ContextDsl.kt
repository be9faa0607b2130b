package com.google.api

import com.google.api.kgax.ProtoBuilder
import kotlin.jvm.JvmInline

@ProtoBuilder
@JvmInline
public value class ContextDsl(
  public val builder: Context.Builder,
) {
  /**
   * A list of RPC context rules that apply to individual API methods.
   */
  public inline var rules: List<ContextRule>
    get() = builder.getRulesList()
    set(values) {
      // Clearing first makes assignment replace the rules; addAllRules alone would append to
      // existing ones.
      builder.clearRules()
      builder.addAllRules(values)
    }

  /**
   * Adds the given RPC context rules.
   */
  public inline fun rules(vararg values: ContextRule): Unit {
    builder.addAllRules(values.toList())
  }
}
