/*
 * Exposes a SystemParameterRule builder's selector and parameters as properties, forwarding every
 * read and write to the wrapped builder.
 */
package com.google.api

import com.google.api.kgax.ProtoBuilder

@ProtoBuilder
@JvmInline
value class SystemParameterRuleDsl(val builder: SystemParameterRule.Builder) {
    inline var selector: String
        get() = builder.selector
        set(value) {
            builder.selector = value
        }

    inline var parameters: List<SystemParameter>
        get() = builder.parametersList
        set(values) {
            builder.clearParameters()
            builder.addAllParameters(values)
        }

    /**
     * Appends rather than replaces: after parameters = listOf(a), calling parameters(b) leaves [a,
     * b].
     */
    inline fun parameters(vararg values: SystemParameter) {
        builder.addAllParameters(values.toList())
    }
}
