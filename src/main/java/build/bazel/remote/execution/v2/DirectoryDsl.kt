package build.bazel.remote.execution.v2

import com.google.api.kgax.ProtoBuilder

import kotlin.jvm.JvmInline

/**
 * A `Directory` lists the files and subdirectories of one directory in a Merkle tree.
 */
@ProtoBuilder
@JvmInline
public value class DirectoryDsl(public val builder: Directory.Builder) {
  /**
   * Appends the given files.
   */
  public inline fun files(vararg values: FileNode) {
    builder.addAllFiles(values.toList())
  }

  /**
   * Appends the given subdirectories.
   */
  public inline fun directories(vararg values: DirectoryNode) {
    builder.addAllDirectories(values.toList())
  }
}
