/*
 * Wraps an explicit-bounds builder in an inline value class so Kotlin blocks can read, replace or
 * append its bounds through the builder.
 */
package com.google.api

import com.google.api.kgax.ProtoBuilder

@ProtoBuilder
@JvmInline
value class Distribution_BucketOptions_ExplicitDsl constructor(
    val builder: Distribution.BucketOptions.Explicit.Builder,
) {
    inline var bounds: List<Double>
        @JvmSynthetic get() = builder.getBoundsList()
        @JvmSynthetic set(`values`) {
            // Clearing first makes assignment replace, not extend, the existing bounds; for
            // example, bounds = listOf(1.0, 5.0) leaves exactly those two.
            builder.clearBounds()
            builder.addAllBounds(values)
        }

    /**
     * Appends the given values to [bounds].
     * @see com.google.api.Distribution_BucketOptions_ExplicitDsl.bounds
     */
    @JvmSynthetic
    inline fun bounds(vararg `values`: Double) {
        builder.addAllBounds(values.toList())
    }
}
