package build.bazel.remote.execution.v2

import com.google.api.kgax.ProtoBuilder

import kotlin.jvm.JvmInline

/**
 * A `Tree` contains all the
 * [Directory][build.bazel.remote.execution.v2.Directory] protos in a
 * single directory Merkle tree, compressed into one message.
 */
@ProtoBuilder
@JvmInline
public value class TreeDsl(public val builder: Tree.Builder) {
  /**
   * The directory at the root of the tree.
   */
  public inline var root: Directory
        get() = builder.root
        set(`value`) {
        builder.root = value
      }

  /**
   * All the child directories: the directories referred to by the root and,
   * recursively, all its children. Setting this replaces the current list.
   */
  public inline var children: List<Directory>
        get() = builder.childrenList
        set(values) {
        // Clearing first makes assignment replace the list: setting [a, b] over [c] gives [a, b],
        // not [c, a, b].
        builder.clearChildren().addAllChildren(values)
      }

  /**
   * Appends the given child directories.
   */
  public inline fun children(vararg values: Directory) {
    // Appends after existing children without removing duplicates, so calling children(a) twice
    // holds a twice; an empty call adds nothing.
    builder.addAllChildren(values.toList())
  }
}
