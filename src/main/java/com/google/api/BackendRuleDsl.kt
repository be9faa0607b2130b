/*
 * Maps the selector, address and two deadline fields of a BackendRule.Builder onto Kotlin
 * properties; reads and writes pass straight through to the wrapped builder, which the caller
 * still holds and builds.
 */
package com.google.api

import com.google.api.kgax.ProtoBuilder

/**
 * A backend rule provides configuration for an individual API element.
 *
 */
@ProtoBuilder
@JvmInline
public value class BackendRuleDsl(public val builder: BackendRule.Builder) {
  public inline var selector: String
    get() = builder.getSelector()
    set(`value`) {
      builder.setSelector(`value`)
    }

  public inline var address: String
    get() = builder.getAddress()
    set(`value`) {
      builder.setAddress(`value`)
    }

  public inline var deadline: Double
    get() = builder.getDeadline()
    set(`value`) {
      builder.setDeadline(`value`)
    }

  public inline var minDeadline: Double
    get() = builder.getMinDeadline()
    set(`value`) {
      builder.setMinDeadline(`value`)
    }
}
