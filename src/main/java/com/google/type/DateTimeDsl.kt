package com.google.type

import com.google.api.kgax.ProtoBuilder
import com.google.protobuf.Duration

/**
 * Represents civil time (or occasionally physical time), with either a UTC
 * offset or a time zone.
 */
@ProtoBuilder
@JvmInline
value class DateTimeDsl(val builder: DateTime.Builder) {
    /**
     * Year of date.
     */
    inline var year: Int
        get() = builder.year
        set(value) {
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

    /**
     * Hours of day in 24 hour format.
     */
    inline var hours: Int
        get() = builder.hours
        set(value) {
            builder.hours = value
        }

    /**
     * Minutes of hour of day.
     */
    inline var minutes: Int
        get() = builder.minutes
        set(value) {
            builder.minutes = value
        }

    /**
     * Seconds of minutes of the time.
     */
    inline var seconds: Int
        get() = builder.seconds
        set(value) {
            builder.seconds = value
        }

    /**
     * Fractions of seconds in nanoseconds.
     */
    inline var nanos: Int
        get() = builder.nanos
        set(value) {
            // Stored as given with no range check, so a value such as 2000000000 is accepted here.
            builder.nanos = value
        }

    /**
     * UTC offset.
     */
    inline var utcOffset: Duration
        get() = builder.utcOffset
        set(value) {
            // utcOffset and timeZone share one oneof in DateTime, so setting either clears the
            // other and the last assignment wins.
            builder.utcOffset = value
        }

    /**
     * Time zone.
     */
    inline var timeZone: TimeZone
        get() = builder.timeZone
        set(value) {
            builder.timeZone = value
        }
}
