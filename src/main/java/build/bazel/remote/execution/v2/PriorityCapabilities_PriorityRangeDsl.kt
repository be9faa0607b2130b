/*
 * Forwards minPriority and maxPriority straight to a wrapped PriorityRange builder. Each value is
 * stored as given, with no ordering enforced between the two.
 */
package build.bazel.remote.execution.v2

import com.google.api.kgax.ProtoBuilder

@JvmInline
@ProtoBuilder
public value class PriorityCapabilities_PriorityRangeDsl constructor(
  public val builder: PriorityCapabilities.PriorityRange.Builder
) {
  public inline var minPriority: Int
    get() = builder.minPriority
    set(value) {
      builder.minPriority = value
    }

  public inline var maxPriority: Int
    get() = builder.maxPriority
    set(value) {
      builder.maxPriority = value
    }
}
