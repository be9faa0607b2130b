/*
 * Wraps a LogDescriptor builder so that its name, description, display name and labels can be read
 * and set as properties. The wrapper keeps no state of its own.
 */
package com.google.api

import com.google.api.LogDescriptor.Builder
import com.google.api.kgax.ProtoBuilder

@ProtoBuilder
@JvmInline
value class LogDescriptorDsl(val builder: Builder) {


    var name: String
        get() = this.builder.getName()
        set(value) {
            this.builder.setName(value)
        }

    var description: String
        get() = this.builder.getDescription()
        set(value) {
            this.builder.setDescription(value)
        }

    var displayName: String
        get() = this.builder.getDisplayName()
        set(value) {
            this.builder.setDisplayName(value)
        }

    var labels: List<LabelDescriptor>
        get() = this.builder.getLabelsList()
        set(value) {
            // Clearing first makes assignment replace the labels, so setting two labels over three
            // leaves two.
            this.builder.clearLabels(); this.builder.addAllLabels(value)
        }


    /**
     * Append a new [LabelDescriptor] to [labels]
     */
    fun labels(vararg values: LabelDescriptor) {
        // This appends without clearing, so labels(a) followed by labels(b) leaves [a, b].
        this.builder.addAllLabels(values.toList())
    }
}
