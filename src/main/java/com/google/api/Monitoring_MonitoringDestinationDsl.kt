package com.google.api

import com.google.api.kgax.ProtoBuilder
import kotlin.jvm.JvmInline

/**
 * Configuration of a specific monitoring destination (the producer project
 * or the consumer project).
 */
@ProtoBuilder
@JvmInline
public value class Monitoring_MonitoringDestinationDsl constructor(
  public val builder: Monitoring.MonitoringDestination.Builder,
) {
  /**
   * The monitored resource type of this destination.
   */
  public inline var monitoredResource: String
    get() = builder.monitoredResource
    set(`value`) {
      builder.setMonitoredResource(value)
    }

  /**
   * Names of the metrics to report to this monitoring destination.
   */
  public inline var metrics: MutableList<String>
    get() = builder.metricsList
    set(values) {
      // Clear before adding so that assignment replaces the metric names rather than extending
      // them.
      builder.clearMetrics()
      builder.addAllMetrics(values)
    }

  /**
   * Names of the metrics to report to this monitoring destination.
   */
  public inline fun metrics(vararg values: String): Unit {
    // Appends names in argument order; metrics("a") followed by metrics("b") leaves both.
    builder.addAllMetrics(values.toList())
  }
}
