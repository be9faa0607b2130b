package build.bazel.remote.execution.v2

import com.google.api.kgax.ProtoBuilder
import kotlin.jvm.JvmInline

/**
 * Being a value class, the wrapper adds no allocation. Every write goes straight into the wrapped
 * builder, which is mutated in place.
 */
@ProtoBuilder
@JvmInline
value class ExecutionPolicyDsl(
  val builder: ExecutionPolicy.Builder
) {
  /**
   *
   * A relative priority that determines how the worker node will
   * self-enforce fair scheduling across multiple actions. Note that this
   * does not determine scheduling between different workers and is
   * just for ordering actions on this worker.
   *
   *
   * `int32 priority = 1;`
   */
  var priority: Int
    get() = builder.priority
    set(value) {
      // As a proto3 int32, a value of 0 reads back the same as never setting it.
      builder.priority = value
    }
}
