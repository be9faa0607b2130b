package build.bazel.remote.execution.v2

import com.google.api.kgax.ProtoBuilder

import kotlin.jvm.JvmInline

/**
 * Metadata of the operations streamed back by Execute and WaitExecution.
 */
@ProtoBuilder
@JvmInline
public value class ExecuteOperationMetadataDsl(public val builder: ExecuteOperationMetadata.Builder)
