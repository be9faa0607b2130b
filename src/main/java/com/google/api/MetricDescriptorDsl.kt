/*
 * Lets a MetricDescriptor builder be filled through Kotlin properties: name, type, kind, value
 * type, unit, description, display name and labels. Every accessor delegates to the builder, so
 * the wrapper only reshapes its interface. The labels property replaces the whole list, while
 * labels(...) adds to the end of it.
 */
package com.google.api

import com.google.api.MetricDescriptor.Builder
import com.google.api.MetricDescriptor.MetricKind
import com.google.api.MetricDescriptor.ValueType
import com.google.api.kgax.ProtoBuilder

@ProtoBuilder
@JvmInline
value class MetricDescriptorDsl(val builder: Builder) {


    var name: String
        get() = this.builder.getName()
        set(value) {
            this.builder.setName(value)
        }

    var type: String
        get() = this.builder.getType()
        set(value) {
            this.builder.setType(value)
        }

    var metricKind: MetricKind
        get() = this.builder.getMetricKind()
        set(value) {
            this.builder.setMetricKind(value)
        }

    var valueType: ValueType
        get() = this.builder.getValueType()
        set(value) {
            this.builder.setValueType(value)
        }

    var unit: String
        get() = this.builder.getUnit()
        set(value) {
            this.builder.setUnit(value)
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
            // Without clearLabels, assigning would append to the existing labels rather than
            // replace them.
            this.builder.clearLabels(); this.builder.addAllLabels(value)
        }


    /**
     * Append a new [LabelDescriptor] to [labels]
     */
    fun labels(vararg values: LabelDescriptor) {
        // This keeps the current labels and adds the given ones after them, in argument order.
        this.builder.addAllLabels(values.toList())
    }
}
