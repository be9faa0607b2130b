package com.google.type

import com.google.api.kgax.ProtoBuilder

/**
 * Represents a whole or partial calendar date.
 */
@ProtoBuilder
@JvmInline
value class DateDsl(val builder: Date.Builder) {
    /**
     * Year of date.
     */
    inline var year: Int
        get() = builder.year
        set(value) {
            // Values are stored as given, with no range or calendar check, so a month of 13 is
            // accepted here.
            builder.year = value
        }

    /**
     * Month of year.
     */
    inline var month: Int
        get() = builder.month
        set(value) {
            builder.month = value
        }

    /**
     * Day of month.
     */
    inline var day: Int
        get() = builder.day
        set(value) {
            builder.day = value
        }
}
