/*
 * Exposes a GetActionResultRequest.Builder's fields as Kotlin properties; every getter and setter
 * goes straight to the wrapped builder, which stays the only state, and nothing here calls build
 * on it.
 */
package build.bazel.remote.execution.v2

import com.google.api.kgax.ProtoBuilder
import kotlin.jvm.JvmInline

@ProtoBuilder
@JvmInline
public value class GetActionResultRequestDsl constructor(
  public val builder: GetActionResultRequest.Builder,
) {
  public inline var instanceName: String
    get() = builder.instanceName
    set(`value`) {
      builder.instanceName = value
    }

  public inline var actionDigest: Digest
    get() = builder.actionDigest
    set(`value`) {
      builder.actionDigest = value
    }

  public inline var inlineStdout: Boolean
    get() = builder.inlineStdout
    set(`value`) {
      builder.inlineStdout = value
    }

  public inline var inlineStderr: Boolean
    get() = builder.inlineStderr
    set(`value`) {
      builder.inlineStderr = value
    }

  public inline var inlineOutputFiles: List<String>
    get() = builder.inlineOutputFilesList
    set(`values`) {
      // Assignment replaces the whole list by clearing before adding.
      builder.clearInlineOutputFiles()
      builder.addAllInlineOutputFiles(values)
    }

  /**
   * Appends each name in call order, keeping earlier entries.
   */
  public inline fun inlineOutputFiles(vararg `values`: String) {
    builder.addAllInlineOutputFiles(values.toList())
  }
}
