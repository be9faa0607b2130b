package build.bazel.remote.execution.v2

import com.google.api.kgax.ProtoBuilder

import kotlin.jvm.JvmInline

/**
 * One page of the directories under a root, as streamed back by GetTree.
 */
@ProtoBuilder
@JvmInline
public value class GetTreeResponseDsl(public val builder: GetTreeResponse.Builder) {
  /**
   * The directories in this page. Setting this replaces the current list.
   */
  public inline var directories: List<Directory>
        get() = builder.directoriesList
        set(values) {
        builder.clearDirectories().addAllDirectories(values)
      }

  /**
   * The token for the next page; empty on the last page.
   */
  public inline var nextPageToken: String
        get() = builder.nextPageToken
        set(`value`) {
        builder.nextPageToken = value
      }

  /**
   * Appends the given directories.
   */
  public inline fun directories(vararg values: Directory) {
    builder.addAllDirectories(values.toList())
  }
}
