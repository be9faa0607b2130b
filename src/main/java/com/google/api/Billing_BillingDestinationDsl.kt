package com.google.api

import com.google.api.kgax.ProtoBuilder

/**
 * Configuration of a specific billing destination.
 *
 */
@ProtoBuilder
@JvmInline
public value class Billing_BillingDestinationDsl(public val builder: Billing.BillingDestination.Builder)
    {
  public inline var monitoredResource: String
    get() = builder.getMonitoredResource()
    set(`value`) {
      builder.setMonitoredResource(`value`)
    }

  // Assigning replaces all existing metrics.
  public inline var metrics: List<String>
    get() = builder.getMetricsList()
    set(`values`) {
      // Assigning an empty list clears all metrics.
      builder.clearMetrics()
      builder.addAllMetrics(`values`)
    }

  // Appends to the existing metrics.
  public inline fun metrics(vararg values: String) {
    // The vararg array is copied into a list before appending; calling metrics() with no arguments
    // changes nothing.
    builder.addAllMetrics(values.toList())
  }
}
