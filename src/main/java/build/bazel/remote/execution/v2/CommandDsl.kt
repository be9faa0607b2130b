/*
 * Wraps a Command.Builder so Command fields can be set with property syntax; each read and write
 * goes straight to the wrapped builder, which holds all state. Each repeated field has two paths:
 * assigning its list property replaces the current contents, while its vararg function appends, so
 * the order of calls decides the result.
 */
package build.bazel.remote.execution.v2

import com.google.api.kgax.ProtoBuilder

@ProtoBuilder
@JvmInline
public value class CommandDsl(
    public val builder: Command.Builder,
) {
    public var platform: Platform
        get() = builder.platform
        set(`value`) {
            builder.platform = value
        }

    public var workingDirectory: String
        get() = builder.workingDirectory
        set(`value`) {
            builder.workingDirectory = value
        }

    public var arguments: List<String>
        get() = builder.argumentsList
        set(values) {
            // Clearing first makes assignment a full replacement: arguments = listOf("a", "b") on
            // a builder holding ["x"] leaves ["a", "b"], not ["x", "a", "b"].
            builder.clearArguments()
            builder.addAllArguments(values)
        }

    public var environmentVariables: List<Command.EnvironmentVariable>
        get() = builder.environmentVariablesList
        set(values) {
            builder.clearEnvironmentVariables()
            builder.addAllEnvironmentVariables(values)
        }

    /**
     * The same clear-then-add replacement applies to this and each list property below.
     */
    public var outputFiles: List<String>
        get() = builder.outputFilesList
        set(values) {
            builder.clearOutputFiles()
            builder.addAllOutputFiles(values)
        }

    public var outputDirectories: List<String>
        get() = builder.outputDirectoriesList
        set(values) {
            builder.clearOutputDirectories()
            builder.addAllOutputDirectories(values)
        }

    public var outputPaths: List<String>
        get() = builder.outputPathsList
        set(values) {
            builder.clearOutputPaths()
            builder.addAllOutputPaths(values)
        }

    public var outputNodeProperties: List<String>
        get() = builder.outputNodePropertiesList
        set(values) {
            builder.clearOutputNodeProperties()
            builder.addAllOutputNodeProperties(values)
        }

    /**
     * Appends after any arguments already set, with no clearing: after arguments = listOf("a"),
     * calling arguments("b", "c") gives ["a", "b", "c"].
     */
    public fun arguments(vararg values: String) {
        builder.addAllArguments(values.toList())
    }

    /**
     * Like the other vararg functions below, this adds after existing entries, and a call with no
     * values adds nothing.
     */
    public fun environmentVariables(vararg values: Command.EnvironmentVariable) {
        builder.addAllEnvironmentVariables(values.toList())
    }

    public fun outputFiles(vararg values: String) {
        builder.addAllOutputFiles(values.toList())
    }

    public fun outputDirectories(vararg values: String) {
        builder.addAllOutputDirectories(values.toList())
    }

    public fun outputPaths(vararg values: String) {
        builder.addAllOutputPaths(values.toList())
    }

    public fun outputNodeProperties(vararg values: String) {
        builder.addAllOutputNodeProperties(values.toList())
    }
}
