/*
 * Supplies a ToolDetailsDsl block that sets the tool name to gradle.
 */
package io.zalsavik.gradle.cache

import build.bazel.remote.execution.v2.ToolDetailsDsl

internal object GradleToolName : (ToolDetailsDsl) -> Unit by({ it.toolName = "gradle" })

internal fun zalsavikToolDetailsBlock(): ToolDetailsDsl.() -> Unit = GradleToolName
