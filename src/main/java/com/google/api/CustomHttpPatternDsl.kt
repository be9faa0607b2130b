package com.google.api

import com.google.api.kgax.ProtoBuilder
import kotlin.jvm.JvmInline

/**
 * A custom pattern is used for defining custom HTTP verb.
 */
@ProtoBuilder
@JvmInline
public value class CustomHttpPatternDsl(
  public val builder: CustomHttpPattern.Builder,
) {
  /**
   * The name of this custom HTTP verb.
   */
  public inline var kind: String
    get() = builder.getKind()
    set(`value`) {
      builder.kind = value
    }

  /**
   * The path matched by this custom verb.
   */
  public inline var path: String
    get() = builder.getPath()
    set(`value`) {
      // The getters read the builder live, so they also reflect changes made through builder
      // directly.
      builder.path = value
    }
}
