package build.bazel.remote.execution.v2

import com.google.api.kgax.ProtoBuilder

import kotlin.jvm.JvmInline

/**
 * A `DirectoryNode` names a subdirectory and points at its `Directory` by digest.
 */
@ProtoBuilder
@JvmInline
public value class DirectoryNodeDsl(public val builder: DirectoryNode.Builder) {
  /**
   * The name of the subdirectory.
   */
  public inline var name: String
        get() = builder.name
        set(`value`) {
        builder.name = value
      }

  /**
   * The digest of the subdirectory's `Directory` message.
   */
  public inline var digest: Digest
        get() = builder.digest
        set(`value`) {
        builder.digest = value
      }
}
