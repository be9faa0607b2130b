/*
 * Wraps an ExecutionStage builder in an inline DSL class that exposes no properties to set.
 */
package build.bazel.remote.execution.v2

import com.google.api.kgax.ProtoBuilder
import kotlin.jvm.JvmInline

@ProtoBuilder
@JvmInline
value class ExecutionStageDsl(
  val builder: ExecutionStage.Builder
) {
}
