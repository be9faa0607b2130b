/*
 * Wraps a LoggingDestination builder, exposing its monitored resource and the list of log names.
 * Assigning logs replaces the list, while logs(...) appends to it.
 */
package com.google.api

import com.google.api.Logging.LoggingDestination.Builder
import com.google.api.kgax.ProtoBuilder

@ProtoBuilder
@JvmInline
value class Logging_LoggingDestinationDsl(val builder: Builder) {


    var monitoredResource: String
        get() = this.builder.getMonitoredResource()
        set(value) {
            this.builder.setMonitoredResource(value)
        }

    var logs: List<String>
        get() = this.builder.getLogsList()
        set(value) {
            // Clearing first gives replace semantics: assigning ["a"] over ["x", "y"] leaves
            // ["a"].
            this.builder.clearLogs(); this.builder.addAllLogs(value)
        }


    /**
     * Append a new [String] to [logs]
     */
    fun logs(vararg values: String) {
        this.builder.addAllLogs(values.toList())
    }
}
