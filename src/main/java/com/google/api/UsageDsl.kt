/*
 * Exposes a Usage builder's notification channel, requirements and rules as properties forwarded
 * to the wrapped builder; the list properties replace their contents on assignment, while the
 * vararg functions append.
 */
package com.google.api

import com.google.api.kgax.ProtoBuilder

@ProtoBuilder
@JvmInline
value class UsageDsl(val builder: Usage.Builder) {
    inline var producerNotificationChannel: String
        get() = builder.producerNotificationChannel
        set(value) {
            builder.producerNotificationChannel = value
        }

    inline var requirements: List<String>
        get() = builder.requirementsList
        set(values) {
            // Clearing before adding means assigning listOf("x") to a builder holding ["a"] yields
            // ["x"], not ["a", "x"].
            builder.clearRequirements()
            builder.addAllRequirements(values)
        }

    inline var rules: List<UsageRule>
        get() = builder.rulesList
        set(values) {
            builder.clearRules()
            builder.addAllRules(values)
        }


    inline fun requirements(vararg values: String) {
        builder.addAllRequirements(values.toList())
    }

    inline fun rules(vararg values: UsageRule) {
        builder.addAllRules(values.toList())
    }
}
