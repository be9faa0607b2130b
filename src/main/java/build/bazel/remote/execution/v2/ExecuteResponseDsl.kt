package build.bazel.remote.execution.v2

import com.google.api.kgax.ProtoBuilder
import com.google.rpc.Status

import kotlin.jvm.JvmInline

/**
 * The response of an Execute operation once it is done.
 */
@ProtoBuilder
@JvmInline
public value class ExecuteResponseDsl(public val builder: ExecuteResponse.Builder) {
  /**
   * The result of the action.
   */
  public inline var result: ActionResult
        get() = builder.result
        set(`value`) {
        builder.result = value
      }

  /**
   * True when the result came from the action cache rather than a new run.
   */
  public inline var cachedResult: Boolean
        get() = builder.cachedResult
        set(`value`) {
        builder.cachedResult = value
      }

  /**
   * The status of the execution itself, as opposed to the action's exit code.
   */
  public inline var status: Status
        get() = builder.status
        set(`value`) {
        builder.status = value
      }
}
