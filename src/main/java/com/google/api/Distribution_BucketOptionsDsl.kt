package com.google.api

import com.google.api.kgax.ProtoBuilder
import kotlin.jvm.JvmInline

/**
 * `BucketOptions` describes the bucket boundaries used to create a histogram
 * for the distribution.
 */
@ProtoBuilder
@JvmInline
public value class Distribution_BucketOptionsDsl(
  public val builder: Distribution.BucketOptions.Builder,
) {
  /**
   * The linear buckets.
   */
  public inline var linearBuckets: Distribution.BucketOptions.Linear
    get() = builder.getLinearBuckets()
    set(`value`) {
      // An unset message field reads back as its default instance, so this getter alone cannot
      // tell whether it was set.
      builder.linearBuckets = value
    }

  /**
   * The exponential buckets.
   */
  public inline var exponentialBuckets: Distribution.BucketOptions.Exponential
    get() = builder.getExponentialBuckets()
    set(`value`) {
      // The same default-instance reading applies here.
      builder.exponentialBuckets = value
    }

  /**
   * The explicit buckets.
   */
  public inline var explicitBuckets: Distribution.BucketOptions.Explicit
    get() = builder.getExplicitBuckets()
    set(`value`) {
      builder.explicitBuckets = value
    }
}
