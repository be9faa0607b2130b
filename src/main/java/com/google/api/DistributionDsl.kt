package com.google.api

import com.google.api.kgax.ProtoBuilder
import kotlin.jvm.JvmInline

/**
 * Distribution contains summary statistics for a population of values.
 */
@ProtoBuilder
@JvmInline
public value class DistributionDsl(
  public val builder: Distribution.Builder,
) {
  /**
   * The total number of samples in the distribution.
   */
  public inline var count: Long
    get() = builder.getCount()
    set(`value`) {
      builder.count = value
    }

  /**
   * The arithmetic mean of the samples in the distribution.
   */
  public inline var mean: Double
    get() = builder.getMean()
    set(`value`) {
      builder.mean = value
    }

  /**
   * The sum of squared deviations from the mean.
   */
  public inline var sumOfSquaredDeviation: Double
    get() = builder.getSumOfSquaredDeviation()
    set(`value`) {
      builder.sumOfSquaredDeviation = value
    }

  /**
   * The range of the population values.
   */
  public inline var range: Distribution.Range
    get() = builder.getRange()
    set(`value`) {
      // The range getter returns a default instance when unset, never null.
      builder.range = value
    }

  /**
   * Defines the histogram bucket boundaries.
   */
  public inline var bucketOptions: Distribution.BucketOptions
    get() = builder.getBucketOptions()
    set(`value`) {
      builder.bucketOptions = value
    }

  /**
   * The number of samples in each histogram bucket.
   */
  public inline var bucketCounts: List<Long>
    get() = builder.getBucketCountsList()
    set(values) {
      // Clearing first makes assignment replace the counts; without it the new counts would follow
      // the old ones.
      builder.clearBucketCounts()
      builder.addAllBucketCounts(values)
    }

  /**
   * The exemplars of the distribution.
   */
  public inline var exemplars: List<Distribution.Exemplar>
    get() = builder.getExemplarsList()
    set(values) {
      // Same replace order for exemplars.
      builder.clearExemplars()
      builder.addAllExemplars(values)
    }

  /**
   * Adds the given histogram bucket counts.
   */
  public inline fun bucketCounts(vararg values: Long): Unit {
    // Each call appends, so bucketCounts(1, 2) then bucketCounts(3) leaves counts [1, 2, 3].
    builder.addAllBucketCounts(values.toList())
  }

  /**
   * Adds the given exemplars.
   */
  public inline fun exemplars(vararg values: Distribution.Exemplar): Unit {
    // Appends exemplars; assign exemplars instead to replace the list.
    builder.addAllExemplars(values.toList())
  }
}
