/*
 * Exposes the two repeated destination fields of a Logging builder, producer and consumer. Each
 * can be replaced as a whole by assigning the property, or grown by the vararg function of the
 * same name. Both forms write directly into the shared builder.
 */
package com.google.api

import com.google.api.Logging.Builder
import com.google.api.Logging.LoggingDestination
import com.google.api.kgax.ProtoBuilder

@ProtoBuilder
@JvmInline
value class LoggingDsl(val builder: Builder) {


    var producerDestinations: List<LoggingDestination>
        get() = this.builder.getProducerDestinationsList()
        set(value) {
            // The clear must run before addAll; otherwise assigning would add to the old
            // destinations instead of replacing them.
            this.builder.clearProducerDestinations(); this.builder.addAllProducerDestinations(value)
        }

    var consumerDestinations: List<LoggingDestination>
        get() = this.builder.getConsumerDestinationsList()
        set(value) {
            this.builder.clearConsumerDestinations(); this.builder.addAllConsumerDestinations(value)
        }


    /**
     * Append a new [LoggingDestination] to [producerDestinations]
     */
    fun producerDestinations(vararg values: LoggingDestination) {
        // This appends to any destinations already present; calling it with no arguments changes
        // nothing.
        this.builder.addAllProducerDestinations(values.toList())
    }

    /**
     * Append a new [LoggingDestination] to [consumerDestinations]
     */
    fun consumerDestinations(vararg values: LoggingDestination) {
        this.builder.addAllConsumerDestinations(values.toList())
    }
}
