package com.google.api

import com.google.api.kgax.ProtoBuilder
import kotlin.jvm.JvmInline

/**
 * Represents a documentation page. A page can contain subpages to represent
 * nested documentation set structure.
 */
@ProtoBuilder
@JvmInline
public value class PageDsl constructor(
  public val builder: Page.Builder,
) {
  /**
   * The name of the page. It will be used as an identity of the page to
   * generate URI of the page, text of the link to this page in navigation,
   * etc. The full page name (start from the root page name to this page
   * concatenated with `.`) can be used as reference to the page in your
   * documentation. For example:
   * <pre><code>pages:
   * - name: Tutorial
   * content: (== include tutorial.md ==)
   * subpages:
   * - name: Java
   * content: (== include tutorial_java.md ==)
   * </code></pre>
   * You can reference `Java` page using Markdown reference link syntax:
   * `[Java][Tutorial.Java]`.
   */
  public inline var name: String
    get() = builder.name
    set(`value`) {
      // The name is one segment of the dotted reference path, so renaming a page changes
      // references such as `Tutorial.Java` for the page and its subpages.
      builder.setName(value)
    }

  /**
   * The Markdown content of the page. You can use <code>&#40;== include {path}
   * ==&#41;</code> to include content from a Markdown file.
   */
  public inline var content: String
    get() = builder.content
    set(`value`) {
      builder.setContent(value)
    }

  /**
   * Subpages of this page. The order of subpages here will be the same
   * as the order of subpages under this page.
   * (WARNING: subpages are DEPRECATED!)
   */
  public inline var subpages: MutableList<Page>
    get() = builder.subpagesList
    set(values) {
      // Clear first so that assignment replaces the subpages; the order of this list is the order
      // shown under the page.
      builder.clearSubpages()
      builder.addAllSubpages(values)
    }

  /**
   * Subpages of this page. The order of subpages here will be the same
   * as the order of subpages under this page.
   * (WARNING: subpages are DEPRECATED!)
   */
  public inline fun subpages(vararg values: Page): Unit {
    // Appends after existing subpages, so call order decides where each new one appears under this
    // page.
    builder.addAllSubpages(values.toList())
  }
}
