package build.bazel.remote.execution.v2

import com.google.api.kgax.ProtoBuilder

/**
 * Builder DSL for [ActionCacheUpdateCapabilities].
 */
@ProtoBuilder
@JvmInline
public value class ActionCacheUpdateCapabilitiesDsl
/**
 * Inline wrapper around the builder.
 */
constructor(public val builder: ActionCacheUpdateCapabilities.Builder) {
  public var updateEnabled: Boolean
    get() = builder.getUpdateEnabled()
    set(`value`) {
      // Writes straight through to the wrapped builder.
      builder.setUpdateEnabled(value)
    }
}
