package com.google.api

import com.google.api.kgax.ProtoBuilder

/**
 * Wraps the builder without copying it, so every property write lands directly in that builder and
 * shows in whatever it later builds.
 */
@ProtoBuilder
@JvmInline
value class DocumentationRuleDsl(val builder: DocumentationRule.Builder) {

    /**
     * The selector is a comma-separated list of patterns. Each pattern is a
     * qualified name of the element which may end in "*", indicating a wildcard.
     * Wildcards are only allowed at the end and for a whole component of the
     * qualified name, i.e. "foo.*" is ok, but not "foo.b*" or "foo.*.bar". A
     * wildcard will match one or more components. To specify a default for all
     * applicable elements, the whole pattern "*" is used.
     * 
     *
     * `string selector = 1;`
     */
    inline var selector: kotlin.String
        /**
         * Hidden from Java callers, which use the builder itself.
         */
        @JvmSynthetic
        get() = builder.selector
        @JvmSynthetic
        set(value) {
            // The selector syntax is not checked here; a malformed pattern is stored as given.
            builder.selector = value
        }

    /**
     * Description of the selected proto element (e.g. a message, a method, a
     * 'service' definition, or a field). Defaults to leading & trailing comments
     * taken from the proto source definition of the proto element.
     * 
     *
     * `string description = 2;`
     */
    inline var description: kotlin.String
        @JvmSynthetic
        get() = builder.description
        @JvmSynthetic
        set(value) {
            builder.description = value
        }

    /**
     * Deprecation description of the selected element(s). It can be provided if
     * an element is marked as `deprecated`.
     * 
     *
     * `string deprecation_description = 3;`
     */
    inline var deprecationDescription: kotlin.String
        @JvmSynthetic
        get() = builder.deprecationDescription
        @JvmSynthetic
        set(value) {
            builder.deprecationDescription = value
        }

}
