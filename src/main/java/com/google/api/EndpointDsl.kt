package com.google.api

import com.google.api.kgax.ProtoBuilder

/**
 * Accessors are inlined into callers, which must be recompiled to see a change here.
 */
@ProtoBuilder
@JvmInline
value class EndpointDsl(val builder: Endpoint.Builder) {

    /**
     * The canonical name of this endpoint.
     * 
     *
     * `string name = 1;`
     */
    inline var name: kotlin.String
        @JvmSynthetic
        get() = builder.name
        @JvmSynthetic
        set(value) {
            builder.name = value
        }

    /**
     * The specification of an Internet service endpoint.
     * 
     *
     * `string target = 101;`
     */
    inline var target: kotlin.String
        @JvmSynthetic
        get() = builder.target
        @JvmSynthetic
        set(value) {
            builder.target = value
        }

    /**
     * Allowing
     * [CORS](https://developer.mozilla.org/en-US/docs/Web/HTTP/CORS), aka
     * cross-domain traffic, would allow the backends served from this endpoint to
     * receive and respond to HTTP OPTIONS requests. The response will be used by
     * the browser to determine whether the subsequent cross-origin request is
     * allowed to proceed.
     * 
     *
     * `bool allow_cors = 5;`
     */
    inline var allowCors: kotlin.Boolean
        @JvmSynthetic
        get() = builder.allowCors
        @JvmSynthetic
        set(value) {
            builder.allowCors = value
        }

    /**
     * The list of alias(es) for this endpoint. If present, the "aliases" field
     * must contain the canonical name as defined in the "name" field.
     * 
     *
     * `repeated string aliases = 3;`
     * @return The list of aliases.
     */
    inline var aliases: kotlin.collections.List<kotlin.String>
        @JvmSynthetic
        get() = builder.aliasesList
        @JvmSynthetic
        set(values) {
            // Setting the list replaces every existing alias: the clear runs first, so the builder
            // ends with exactly the given values in their order.
            builder.clearAliases()
            // Whether aliases include the canonical name is not checked here, so name and aliases
            // may be set in either order.
            builder.addAllAliases(values)
        }

    /**
     * The list of alias(es) for this endpoint. If present, the "aliases" field
     * must contain the canonical name as defined in the "name" field.
     * 
     *
     * `repeated string aliases = 3;`
     * @param values The aliases to add.
     */
    inline fun aliases(vararg values: kotlin.String) {
        // Unlike the property setter, this appends; aliases("a") after aliases = listOf("b")
        // leaves ["b", "a"].
        builder.addAllAliases(values.toList())
    }

}
