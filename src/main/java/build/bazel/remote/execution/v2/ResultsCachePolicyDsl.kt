/*
 * Exposes the single priority field of a ResultsCachePolicy builder as a property that reads and
 * writes the builder directly.
 */
package build.bazel.remote.execution.v2

import com.google.api.kgax.ProtoBuilder

@JvmInline
@ProtoBuilder
public value class ResultsCachePolicyDsl constructor(
  public val builder: ResultsCachePolicy.Builder
) {
  public inline var priority: Int
    get() = builder.priority
    set(value) {
      builder.priority = value
    }
}
