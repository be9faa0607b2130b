/*
 * Wraps a documentation builder in an inline value class for Kotlin builder blocks: three string
 * properties forward directly, while pages and rules each offer both a replacing property and an
 * appending vararg function over the builder's repeated fields.
 */
package com.google.api

import com.google.api.kgax.ProtoBuilder

@ProtoBuilder
@JvmInline
value class DocumentationDsl constructor(
    val builder: Documentation.Builder,
) {
    inline var summary: String
        @JvmSynthetic get() = builder.getSummary()
        @JvmSynthetic set(`value`) {
            builder.setSummary(value)
        }

    inline var documentationRootUrl: String
        @JvmSynthetic get() = builder.getDocumentationRootUrl()
        @JvmSynthetic set(`value`) {
            builder.setDocumentationRootUrl(value)
        }

    inline var overview: String
        @JvmSynthetic get() = builder.getOverview()
        @JvmSynthetic set(`value`) {
            builder.setOverview(value)
        }

    inline var pages: List<Page>
        @JvmSynthetic get() = builder.getPagesList()
        @JvmSynthetic set(`values`) {
            // Clearing first means assigning pages discards earlier ones; with two pages present,
            // pages = listOf(p) leaves one.
            builder.clearPages()
            builder.addAllPages(values)
        }

    inline var rules: List<DocumentationRule>
        @JvmSynthetic get() = builder.getRulesList()
        @JvmSynthetic set(`values`) {
            builder.clearRules()
            builder.addAllRules(values)
        }

    /**
     * Appends the given values to [pages].
     * @see com.google.api.DocumentationDsl.pages
     */
    @JvmSynthetic
    inline fun pages(vararg `values`: Page) {
        builder.addAllPages(values.toList())
    }

    /**
     * Appends the given values to [rules].
     * @see com.google.api.DocumentationDsl.rules
     */
    @JvmSynthetic
    inline fun rules(vararg `values`: DocumentationRule) {
        // Appends after any existing rules, so rules(a) then rules(b) yields [a, b].
        builder.addAllRules(values.toList())
    }
}
