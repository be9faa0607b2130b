/*
 * Wraps a range builder in an inline value class whose min and max properties forward reads and
 * writes straight to the builder.
 */
package com.google.api

import com.google.api.kgax.ProtoBuilder

@ProtoBuilder
@JvmInline
value class Distribution_RangeDsl constructor(
    val builder: Distribution.Range.Builder,
) {
    inline var min: Double
        @JvmSynthetic get() = builder.getMin()
        @JvmSynthetic set(`value`) {
            builder.setMin(value)
        }

    inline var max: Double
        @JvmSynthetic get() = builder.getMax()
        @JvmSynthetic set(`value`) {
            builder.setMax(value)
        }
}
