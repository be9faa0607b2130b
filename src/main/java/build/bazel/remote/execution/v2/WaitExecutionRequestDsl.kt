package build.bazel.remote.execution.v2

import com.google.api.kgax.ProtoBuilder

/**
 * The request message for [Execution.WaitExecution][build.bazel.remote.execution.v2.Execution.WaitExecution].
 *
 * @property name
 *   The name of the [Operation][google.longrunning.operations.Operation]
 *   returned by [Execute][build.bazel.remote.execution.v2.Execution.Execute].
 *
 */
@ProtoBuilder
@JvmInline
public value class WaitExecutionRequestDsl(public val builder: WaitExecutionRequest.Builder) {
  /**
   * Reads and writes go straight to the wrapped builder, so a later build() picks up whatever was
   * set here.
   */
  public var name: String
    inline get() = builder.name
    inline set(`value`) {
      builder.name = value
    }
}
