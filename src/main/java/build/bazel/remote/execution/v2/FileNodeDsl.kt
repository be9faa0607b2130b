/*
 * Wraps a FileNode.Builder so its fields can be read and assigned as Kotlin properties, each one
 * going straight to the builder, which is the only state held.
 */
package build.bazel.remote.execution.v2

import com.google.api.kgax.ProtoBuilder
import kotlin.jvm.JvmInline

/**
 * As a JvmInline value class, the wrapper usually adds no separate object at runtime.
 */
@ProtoBuilder
@JvmInline
public value class FileNodeDsl constructor(
  public val builder: FileNode.Builder,
) {
  public inline var name: String
    get() = builder.name
    set(`value`) {
      builder.name = value
    }

  public inline var digest: Digest
    get() = builder.digest
    set(`value`) {
      builder.digest = value
    }

  public inline var isExecutable: Boolean
    get() = builder.isExecutable
    set(`value`) {
      builder.isExecutable = value
    }

  public inline var nodeProperties: NodeProperties
    get() = builder.nodeProperties
    set(`value`) {
      builder.nodeProperties = value
    }
}
