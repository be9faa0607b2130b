package com.google.api

import com.google.api.kgax.ProtoBuilder
import kotlin.jvm.JvmInline

/**
 * Monitoring configuration of the service.
 * The example below shows how to send metrics of monitored resources to the
 * producer and consumer projects. The
 * `library.googleapis.com/book/returned_count` metric is sent to the consumer
 * project, while the `library.googleapis.com/book/overdue_count` metric is
 * sent to the producer project.
 * monitoring:
 * producer_destinations:
 * - monitored_resource: library.googleapis.com/branch
 * metrics:
 * - library.googleapis.com/book/overdue_count
 * consumer_destinations:
 * - monitored_resource: library_borrower
 * metrics:
 * - library.googleapis.com/book/returned_count
 */
@ProtoBuilder
@JvmInline
public value class MonitoringDsl constructor(
  public val builder: Monitoring.Builder,
) {
  /**
   * Assigning this property replaces every producer destination; the vararg function below appends
   * instead.
   */
  public inline var producerDestinations: MutableList<Monitoring.MonitoringDestination>
    get() = builder.producerDestinationsList
    set(values) {
      // Clearing first makes assignment a replacement; without it the previous destinations would
      // stay ahead of the new ones.
      builder.clearProducerDestinations()
      builder.addAllProducerDestinations(values)
    }

  /**
   * Monitoring configurations for sending metrics to the producer project.
   * There can be multiple producer destinations. A monitored resource type may
   * appear in multiple monitoring destinations if different aggregations are
   * needed for different sets of metrics associated with that monitored
   * resource type. A monitored resource and metric pair may only be used once
   * in the Monitoring configuration.
   */
  public inline fun producerDestinations(vararg values: Monitoring.MonitoringDestination): Unit {
    // Appends after any existing entries in argument order, so repeated calls accumulate and an
    // empty call changes nothing.
    builder.addAllProducerDestinations(values.toList())
  }

  /**
   * Monitoring configurations for sending metrics to the consumer project.
   * There can be multiple consumer destinations. A monitored resource type may
   * appear in multiple monitoring destinations if different aggregations are
   * needed for different sets of metrics associated with that monitored
   * resource type. A monitored resource and metric pair may only be used once
   * in the Monitoring configuration.
   */
  public inline var consumerDestinations: MutableList<Monitoring.MonitoringDestination>
    get() = builder.consumerDestinationsList
    set(values) {
      // Same clear-then-add as the producer setter: assignment replaces the list, never merges
      // into it.
      builder.clearConsumerDestinations()
      builder.addAllConsumerDestinations(values)
    }

  /**
   * Monitoring configurations for sending metrics to the consumer project.
   * There can be multiple consumer destinations. A monitored resource type may
   * appear in multiple monitoring destinations if different aggregations are
   * needed for different sets of metrics associated with that monitored
   * resource type. A monitored resource and metric pair may only be used once
   * in the Monitoring configuration.
   */
  public inline fun consumerDestinations(vararg values: Monitoring.MonitoringDestination): Unit {
    // Appends like the producer overload; a repeated resource and metric pair is not rejected
    // here.
    builder.addAllConsumerDestinations(values.toList())
  }
}
