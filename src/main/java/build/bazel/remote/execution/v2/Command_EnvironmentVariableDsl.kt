/*
 * Wraps a Command.EnvironmentVariable.Builder so its name and value fields can be read and set as
 * properties, each access passing straight through to the builder.
 */
package build.bazel.remote.execution.v2

import com.google.api.kgax.ProtoBuilder

@ProtoBuilder
@JvmInline
public value class Command_EnvironmentVariableDsl(
    public val builder: Command.EnvironmentVariable.Builder,
) {
    public var name: String
        get() = builder.name
        set(`value`) {
            builder.name = value
        }

    public var `value`: String
        get() = builder.value
        set(`value`) {
            builder.value = value
        }
}
