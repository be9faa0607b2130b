package com.google.api

import com.google.api.kgax.ProtoBuilder

/**
 * Writes go straight to the wrapped builder.
 */
@ProtoBuilder
@JvmInline
value class HttpDsl(val builder: Http.Builder) {

    /**
     * When set to true, URL path parmeters will be fully URI-decoded except in
     * cases of single segment matches in reserved expansion, where "%2F" will be
     * left encoded.
     * 
     * The default behavior is to not decode RFC 6570 reserved characters in multi
     * segment matches.
     * 
     *
     * `bool fully_decode_reserved_expansion = 2;`
     */
    inline var fullyDecodeReservedExpansion: kotlin.Boolean
        @JvmSynthetic
        get() = builder.fullyDecodeReservedExpansion
        @JvmSynthetic
        set(value) {
            builder.fullyDecodeReservedExpansion = value
        }

    /**
     * A list of HTTP configuration rules that apply to individual API methods.
     * 
     * **NOTE:** All service configuration rules follow "last one wins" order.
     * 
     *
     * `repeated .google.api.HttpRule rules = 1;`
     * @return The list of rules.
     */
    inline var rules: kotlin.collections.List<com.google.api.HttpRule>
        @JvmSynthetic
        get() = builder.rulesList
        @JvmSynthetic
        set(values) {
            // Clearing first makes assignment replace all rules; under "last one wins" the order
            // of values decides which rule applies when selectors overlap.
            builder.clearRules()
            builder.addAllRules(values)
        }

    /**
     * A list of HTTP configuration rules that apply to individual API methods.
     * 
     * **NOTE:** All service configuration rules follow "last one wins" order.
     * 
     *
     * `repeated .google.api.HttpRule rules = 1;`
     * @param values The rules to add.
     */
    inline fun rules(vararg values: com.google.api.HttpRule) {
        // Appends at the end, so a rule added here wins over an earlier rule for the same
        // selector.
        builder.addAllRules(values.toList())
    }

}
