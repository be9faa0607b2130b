package build.bazel.remote.execution.v2

import com.google.api.kgax.ProtoBuilder

import kotlin.jvm.JvmInline

/**
 * `SymlinkAbsolutePathStrategy` specifies how symbolic links with a target
 * that is an absolute path should be handled.
 */
@ProtoBuilder
@JvmInline
public value class SymlinkAbsolutePathStrategyDsl(
  public val builder: SymlinkAbsolutePathStrategy.Builder,
)
