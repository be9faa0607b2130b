/*
 * Exposes a UsageRule builder's selector and its two boolean flags as properties, with each get
 * and set passed straight through to the wrapped builder.
 */
package com.google.api

import com.google.api.kgax.ProtoBuilder

@ProtoBuilder
@JvmInline
value class UsageRuleDsl(val builder: UsageRule.Builder) {
    inline var selector: String
        get() = builder.selector
        set(value) {
            builder.selector = value
        }

    inline var allowUnregisteredCalls: Boolean
        get() = builder.allowUnregisteredCalls
        set(value) {
            builder.allowUnregisteredCalls = value
        }

    inline var skipServiceControl: Boolean
        get() = builder.skipServiceControl
        set(value) {
            builder.skipServiceControl = value
        }
}
