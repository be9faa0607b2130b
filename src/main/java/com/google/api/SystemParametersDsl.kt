/*
 * Exposes a SystemParameters builder's rules as a property backed directly by the wrapped builder.
 */
package com.google.api

import com.google.api.kgax.ProtoBuilder

@ProtoBuilder
@JvmInline
value class SystemParametersDsl(val builder: SystemParameters.Builder) {
    inline var rules: List<SystemParameterRule>
        get() = builder.rulesList
        set(values) {
            builder.clearRules()
            builder.addAllRules(values)
        }

    /**
     * Appends to the existing rules; assign the rules property to replace them.
     */
    inline fun rules(vararg values: SystemParameterRule) {
        builder.addAllRules(values.toList())
    }
}
