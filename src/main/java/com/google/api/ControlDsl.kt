/*
 * Wraps a Control.Builder so DSL code can read and write its environment string through one
 * property.
 */
package com.google.api

import com.google.api.kgax.ProtoBuilder
import kotlin.jvm.JvmInline

@ProtoBuilder
@JvmInline
public value class ControlDsl(
  public val builder: Control.Builder,
) {
  /**
   * The service controller environment to use.
   */
  public inline var environment: String
    get() = builder.getEnvironment()
    set(`value`) {
      // Changes the wrapped builder itself, not a copy of it.
      builder.environment = value
    }
}
