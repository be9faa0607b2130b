/*
 * Wraps an Authentication.Builder for the ProtoBuilder DSL, exposing no field accessors.
 */
package com.google.api

import com.google.api.kgax.ProtoBuilder
import kotlin.jvm.JvmInline

@ProtoBuilder
@JvmInline
public value class AuthenticationDsl(
  public val builder: Authentication.Builder,
)
