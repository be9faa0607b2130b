/*
 * Wraps a linear bucket builder in an inline value class that exposes its bucket count, width and
 * offset as Kotlin properties forwarding every read and write to the builder.
 */
package com.google.api

import com.google.api.kgax.ProtoBuilder

@ProtoBuilder
@JvmInline
value class Distribution_BucketOptions_LinearDsl constructor(
    val builder: Distribution.BucketOptions.Linear.Builder,
) {
    /**
     * Each setter overwrites the builder's current field value rather than accumulating.
     */
    inline var numFiniteBuckets: Int
        @JvmSynthetic get() = builder.getNumFiniteBuckets()
        @JvmSynthetic set(`value`) {
            builder.setNumFiniteBuckets(value)
        }

    inline var width: Double
        @JvmSynthetic get() = builder.getWidth()
        @JvmSynthetic set(`value`) {
            builder.setWidth(value)
        }

    inline var offset: Double
        @JvmSynthetic get() = builder.getOffset()
        @JvmSynthetic set(`value`) {
            builder.setOffset(value)
        }
}
