package build.bazel.remote.execution.v2

import com.google.api.kgax.ProtoBuilder

import kotlin.jvm.JvmInline

/**
 * Metadata of the operations streamed back by Execute and WaitExecution.
 */
@ProtoBuilder
@JvmInline
public value class ExecuteOperationMetadataDsl(public val builder: ExecuteOperationMetadata.Builder) {
  /**
   * The stage the execution has reached.
   */
  public inline var stage: ExecutionStage.Value
        get() = builder.stage
        set(`value`) {
        builder.stage = value
      }

  /**
   * The digest of the action being executed.
   */
  public inline var actionDigest: Digest
        get() = builder.actionDigest
        set(`value`) {
        builder.actionDigest = value
      }
}
