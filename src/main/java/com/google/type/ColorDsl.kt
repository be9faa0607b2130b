package com.google.type

import com.google.api.kgax.ProtoBuilder
import com.google.protobuf.FloatValue

/**
 * Represents a color in the RGBA color space.
 */
@ProtoBuilder
@JvmInline
value class ColorDsl(val builder: Color.Builder) {
    /**
     * The amount of red in the color.
     */
    inline var red: Float
        get() = builder.red
        set(value) {
            // Any Float is stored as given, with no range check.
            builder.red = value
        }

    /**
     * The amount of green in the color.
     */
    inline var green: Float
        get() = builder.green
        set(value) {
            builder.green = value
        }

    /**
     * The amount of blue in the color.
     */
    inline var blue: Float
        get() = builder.blue
        set(value) {
            builder.blue = value
        }

    /**
     * The fraction of this color that should be applied to the pixel. This
     * uses a wrapper message rather than a simple float scalar so that it is
     * possible to distinguish between a default value and the value being unset.
     */
    inline var alpha: FloatValue
        get() = builder.alpha
        set(value) {
            // Assigning any FloatValue marks alpha as set, even when it holds 0; an unset alpha
            // reads back as the default instance, not null.
            builder.alpha = value
        }
}
