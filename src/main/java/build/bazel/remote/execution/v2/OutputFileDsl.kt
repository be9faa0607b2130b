package build.bazel.remote.execution.v2

import com.google.api.kgax.ProtoBuilder

import kotlin.jvm.JvmInline

/**
 * A file produced by an action.
 */
@ProtoBuilder
@JvmInline
public value class OutputFileDsl(public val builder: OutputFile.Builder) {
  /**
   * The path of the file, relative to the working directory.
   */
  public inline var path: String
        get() = builder.path
        set(`value`) {
        builder.path = value
      }

  /**
   * The digest of the file's contents.
   */
  public inline var digest: Digest
        get() = builder.digest
        set(`value`) {
        builder.digest = value
      }
}
