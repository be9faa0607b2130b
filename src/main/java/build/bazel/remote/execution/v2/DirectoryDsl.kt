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
   * The files in the directory. Setting this replaces the current list.
   */
  public inline var files: List<FileNode>
        get() = builder.filesList
        set(values) {
        builder.clearFiles().addAllFiles(values)
      }

  /**
   * The subdirectories in the directory. Setting this replaces the current list.
   */
  public inline var directories: List<DirectoryNode>
        get() = builder.directoriesList
        set(values) {
        builder.clearDirectories().addAllDirectories(values)
      }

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
