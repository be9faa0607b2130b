/*
 * Exposes the fields of an AuthenticationRule.Builder as Kotlin properties; each getter and setter
 * forwards straight to the wrapped builder, so the value class keeps no state of its own and every
 * change lands in that builder at once.
 */
package com.google.api

import com.google.api.kgax.ProtoBuilder

@ProtoBuilder
@JvmInline
public value class AuthenticationRuleDsl(public val builder: AuthenticationRule.Builder) {
  public inline var selector: String
    get() = builder.getSelector()
    set(`value`) {
      builder.setSelector(`value`)
    }

  public inline var oauth: OAuthRequirements
    get() = builder.getOauth()
    set(`value`) {
      builder.setOauth(`value`)
    }

  public inline var allowWithoutCredential: Boolean
    get() = builder.getAllowWithoutCredential()
    set(`value`) {
      builder.setAllowWithoutCredential(`value`)
    }

  // Assigning replaces all existing requirements.
  public inline var requirements: List<AuthRequirement>
    get() = builder.getRequirementsList()
    set(`values`) {
      builder.clearRequirements()
      builder.addAllRequirements(`values`)
    }

  // Appends to the existing requirements.
  public inline fun requirements(vararg values: AuthRequirement) {
    // Calling this twice with one requirement each leaves both requirements in the list, after any
    // that were already there.
    builder.addAllRequirements(values.toList())
  }
}
