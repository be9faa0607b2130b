package build.bazel.remote.execution.v2

import com.google.api.kgax.ProtoBuilder

import kotlin.jvm.JvmInline

/**
 * A request to run an action.
 */
@ProtoBuilder
@JvmInline
public value class ExecuteRequestDsl(public val builder: ExecuteRequest.Builder) {
  /**
   * The digest of the `Action` to run.
   */
  public inline var actionDigest: Digest
        get() = builder.actionDigest
        set(`value`) {
        builder.actionDigest = value
      }
}
