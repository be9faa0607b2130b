/*
 * Exposes a Quota.Builder's repeated limits and metric rules to Kotlin; every member reads or
 * writes the wrapped builder directly.
 */
package com.google.api

import com.google.api.kgax.ProtoBuilder
import kotlin.jvm.JvmInline

/** Kotlin builder for creating instances of [Quota]. */
@ProtoBuilder
@JvmInline
value class QuotaDsl(val builder: Quota.Builder) {
  inline var limits: List<QuotaLimit>
    get() = builder.limitsList
    set(values) {
      // Clearing first makes assignment replace the list rather than extend it.
      builder.clearLimits()
      builder.addAllLimits(values)
    }

  inline var metricRules: List<MetricRule>
    get() = builder.metricRulesList
    set(values) {
      builder.clearMetricRules()
      builder.addAllMetricRules(values)
    }

  /**
   * Appends instead of replacing: limits(a) then limits(b) gives [a, b].
   */
  inline fun limits(vararg values: QuotaLimit) {
    builder.addAllLimits(values.toList())
  }

  inline fun metricRules(vararg values: MetricRule) {
    builder.addAllMetricRules(values.toList())
  }
}
