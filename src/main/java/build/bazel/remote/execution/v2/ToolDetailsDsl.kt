package build.bazel.remote.execution.v2

import com.google.api.kgax.ProtoBuilder

import kotlin.jvm.JvmInline

/**
 * Details for the tool used to call the API.
 */
@ProtoBuilder
@JvmInline
public value class ToolDetailsDsl(public val builder: ToolDetails.Builder) {
  /**
   * Name of the tool, e.g. bazel.
   */
  public inline var toolName: String
        get() = builder.toolName
        set(`value`) {
        builder.toolName = value
      }

  /**
   * Version of the tool used for the request, e.g. 5.0.3.
   */
  public inline var toolVersion: String
        get() = builder.toolVersion
        set(`value`) {
        // Kept as a free-form string; the version is not parsed, so any format such as 5.0.3 is
        // accepted.
        builder.toolVersion = value
      }
}
