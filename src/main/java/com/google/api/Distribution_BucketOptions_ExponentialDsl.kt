/*
 * Wraps an exponential bucket builder in an inline value class whose three properties read from
 * and write through to the builder, so each assignment acts on it immediately.
 */
package com.google.api

import com.google.api.kgax.ProtoBuilder

@ProtoBuilder
@JvmInline
value class Distribution_BucketOptions_ExponentialDsl constructor(
    val builder: Distribution.BucketOptions.Exponential.Builder,
) {
    inline var numFiniteBuckets: Int
        /**
         * Accessors are JvmSynthetic, so they are hidden from Java callers, who use the builder
         * directly.
         */
        @JvmSynthetic get() = builder.getNumFiniteBuckets()
        @JvmSynthetic set(`value`) {
            builder.setNumFiniteBuckets(value)
        }

    inline var growthFactor: Double
        @JvmSynthetic get() = builder.getGrowthFactor()
        @JvmSynthetic set(`value`) {
            builder.setGrowthFactor(value)
        }

    inline var scale: Double
        @JvmSynthetic get() = builder.getScale()
        @JvmSynthetic set(`value`) {
            builder.setScale(value)
        }
}
