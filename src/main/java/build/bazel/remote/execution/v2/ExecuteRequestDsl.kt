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
   * The instance of the execution system to operate against.
   */
  public inline var instanceName: String
        get() = builder.instanceName
        set(`value`) {
        builder.instanceName = value
      }

  /**
   * The digest of the `Action` to run.
   */
  public inline var actionDigest: Digest
        get() = builder.actionDigest
        set(`value`) {
        builder.actionDigest = value
      }

  /**
   * When true, the action runs even if a cached result exists.
   */
  public inline var skipCacheLookup: Boolean
        get() = builder.skipCacheLookup
        set(`value`) {
        builder.skipCacheLookup = value
      }
}
