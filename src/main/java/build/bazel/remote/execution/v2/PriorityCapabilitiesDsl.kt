/*
 * Handles the repeated priority ranges on a PriorityCapabilities builder. Assigning a list swaps
 * out every range, while the vararg function adds ranges after the existing ones.
 */
package build.bazel.remote.execution.v2

import com.google.api.kgax.ProtoBuilder

@JvmInline
@ProtoBuilder
public value class PriorityCapabilitiesDsl constructor(
  public val builder: PriorityCapabilities.Builder
) {
  // Assigning replaces all existing priorities.
  public inline var priorities: List<PriorityCapabilities.PriorityRange>
    get() = builder.prioritiesList
    set(values) {
      builder.clearPriorities()
      builder.addAllPriorities(values)
    }

  // Appends to the existing priorities.
  public inline fun priorities(vararg values: PriorityCapabilities.PriorityRange) {
    // The vararg array is turned into a list so it can be passed to addAllPriorities.
    builder.addAllPriorities(values.toList())
  }
}
