package com.google.api

import com.google.api.kgax.ProtoBuilder

/**
 * A specific metric, identified by its type and the values of its labels.
 * ```
 * val target = Metric {
 *   type = value
 *   labels = values
 *   // or
 *   labels(*values)
 * }
 * ```
 */
@ProtoBuilder
@JvmInline
public value class MetricDsl(
  public val builder: Metric.Builder,
) {
  /**
   * The metric type.
   */
  public inline var type: String
    get() = builder.getType()
    set(`value`) {
      builder.setType(`value`)
    }

  /**
   * The labels of the metric. Assigning replaces all existing labels.
   */
  public inline var labels: Map<String, String>
    get() = builder.labelsMap
    set(values) {
      builder.labelsMap.keys.toList().map { builder.removeLabels(it) }

      // Old keys are removed first, so keys missing from values are dropped; assigning an empty
      // map leaves no labels.
      builder.putAllLabels(values)
    }

  /**
   * Adds the given labels to the existing ones.
   */
  public inline fun labels(vararg values: Pair<String, String>) {
    // Merges: existing keys not passed here stay, and on repeated keys the last pair wins.
    builder.putAllLabels(values.toMap())
  }
}
