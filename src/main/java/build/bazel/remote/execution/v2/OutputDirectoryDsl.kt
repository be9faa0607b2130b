package build.bazel.remote.execution.v2

import com.google.api.kgax.ProtoBuilder

import kotlin.jvm.JvmInline

/**
 * A directory produced by an action, stored as a `Tree`.
 */
@ProtoBuilder
@JvmInline
public value class OutputDirectoryDsl(public val builder: OutputDirectory.Builder) {
  /**
   * The path of the directory, relative to the working directory.
   */
  public inline var path: String
        get() = builder.path
        set(`value`) {
        builder.path = value
      }

  /**
   * The digest of the `Tree` message holding the directory's contents.
   */
  public inline var treeDigest: Digest
        get() = builder.treeDigest
        set(`value`) {
        builder.treeDigest = value
      }
}
