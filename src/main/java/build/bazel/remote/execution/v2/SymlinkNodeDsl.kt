package build.bazel.remote.execution.v2

import com.google.api.kgax.ProtoBuilder

import kotlin.jvm.JvmInline

/**
 * A `SymlinkNode` represents a symbolic link.
 */
@ProtoBuilder
@JvmInline
public value class SymlinkNodeDsl(public val builder: SymlinkNode.Builder) {
  /**
   * The name of the symlink.
   */
  public inline var name: String
        get() = builder.name
        set(`value`) {
        // The name is stored as given, with no check for separators or emptiness.
        builder.name = value
      }

  /**
   * The target path of the symlink. The path separator is a forward slash `/`.
   * The target path can be relative to the parent directory of the symlink or
   * it can be an absolute path starting with `/`.
   */
  public inline var target: String
        get() = builder.target
        set(`value`) {
        // Nothing here checks that the separator is `/` or that an absolute target starts with it.
        builder.target = value
      }

  /**
   * The node properties of the symlink.
   */
  public inline var nodeProperties: NodeProperties
        get() = builder.nodeProperties
        set(`value`) {
        builder.nodeProperties = value
      }
}
