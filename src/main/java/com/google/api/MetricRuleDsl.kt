package com.google.api

import com.google.api.kgax.ProtoBuilder

/**
 * Bind API methods to metrics. Binding a method to a metric causes that
 * metric's configured quota, billing, and monitoring behaviors to apply to the
 * method call.
 * Used by metric-based quotas only.
 * ```
 * val target = MetricRule {
 *   selector = value
 *   metricCosts = values
 *   // or
 *   metricCosts(*values)
 * }
 * ```
 */
@ProtoBuilder
@JvmInline
public value class MetricRuleDsl(
  public val builder: MetricRule.Builder,
) {
  /**
   * Selects the methods to which this rule applies.
   *
   *
   * **Type** [String]
   */
  public inline var selector: String
    get() = builder.getSelector()
    set(`value`) {
      builder.setSelector(`value`)
    }

  /**
   * Metrics to update when the selected methods are called, and the associated
   * cost applied to each metric.
   *
   *
   * **Map Key Type** [String]
   *
   *
   * **Value Type** [Long]
   */
  public inline var metricCosts: Map<String, Long>
    get() = builder.metricCostsMap
    set(values) {
      builder.metricCostsMap.keys.toList().map { builder.removeMetricCosts(it) }

      // Runs after every old key is removed, so the result holds exactly the keys in values, not a
      // merge with earlier costs.
      builder.putAllMetricCosts(values)
    }

  /**
   * Metrics to update when the selected methods are called, and the associated
   * cost applied to each metric.
   *
   *
   * **Map Key Type** [String]
   *
   *
   * **Value Type** [Long]
   */
  public inline fun metricCosts(vararg values: Pair<String, Long>) {
    // Costs are overwritten, not summed: with a=1 already set, metricCosts("a" to 5, "a" to 2)
    // leaves a=2.
    builder.putAllMetricCosts(values.toMap())
  }
}
