/*
 * Exposes an ActionResult builder to Kotlin as properties and functions that all act on the
 * wrapped builder, which is the only state. Single-valued properties forward get and set directly.
 * Each repeated field has two paths: assigning its list property clears the field and then adds
 * the given items, while calling the function of the same name appends its varargs to what is
 * already there. Both paths share the same builder list, so call order matters, because an
 * assignment made after appends throws the appended items away.
 */
package build.bazel.remote.execution.v2

import com.google.api.kgax.ProtoBuilder
import com.google.protobuf.ByteString

@ProtoBuilder
@JvmInline
public value class ActionResultDsl(public val builder: ActionResult.Builder) {

    public inline var exitCode: Int
        @JvmSynthetic
        get() = builder.exitCode
        @JvmSynthetic
        set(value) {
            builder.exitCode = value
        }

    public inline var stdoutRaw: ByteString
        @JvmSynthetic
        get() = builder.stdoutRaw
        @JvmSynthetic
        set(value) {
            builder.stdoutRaw = value
        }

    public inline var stdoutDigest: Digest
        @JvmSynthetic
        get() = builder.stdoutDigest
        @JvmSynthetic
        set(value) {
            builder.stdoutDigest = value
        }

    public inline var stderrRaw: ByteString
        @JvmSynthetic
        get() = builder.stderrRaw
        @JvmSynthetic
        set(value) {
            builder.stderrRaw = value
        }

    public inline var stderrDigest: Digest
        @JvmSynthetic
        get() = builder.stderrDigest
        @JvmSynthetic
        set(value) {
            builder.stderrDigest = value
        }

    public inline var executionMetadata: ExecutedActionMetadata
        @JvmSynthetic
        get() = builder.executionMetadata
        @JvmSynthetic
        set(value) {
            builder.executionMetadata = value
        }

    /**
     * Example: after outputFiles(a, b), assigning outputFiles = listOf(c) leaves just c, because
     * the clear runs before the add.
     */
    public inline var outputFiles: List<OutputFile>
        @JvmSynthetic
        get() = builder.outputFilesList
        @JvmSynthetic
        set(values) {
            // Clearing first turns the add into a replace; without it, the new items would be
            // appended after the old ones.
            builder.clearOutputFiles()
            builder.addAllOutputFiles(values)
        }

    public inline var outputFileSymlinks: List<OutputSymlink>
        @JvmSynthetic
        get() = builder.outputFileSymlinksList
        @JvmSynthetic
        set(values) {
            builder.clearOutputFileSymlinks()
            builder.addAllOutputFileSymlinks(values)
        }

    public inline var outputSymlinks: List<OutputSymlink>
        @JvmSynthetic
        get() = builder.outputSymlinksList
        @JvmSynthetic
        set(values) {
            builder.clearOutputSymlinks()
            builder.addAllOutputSymlinks(values)
        }

    public inline var outputDirectories: List<OutputDirectory>
        @JvmSynthetic
        get() = builder.outputDirectoriesList
        @JvmSynthetic
        set(values) {
            builder.clearOutputDirectories()
            builder.addAllOutputDirectories(values)
        }

    public inline var outputDirectorySymlinks: List<OutputSymlink>
        @JvmSynthetic
        get() = builder.outputDirectorySymlinksList
        @JvmSynthetic
        set(values) {
            builder.clearOutputDirectorySymlinks()
            builder.addAllOutputDirectorySymlinks(values)
        }

    /**
     * Appends and never clears, so outputFiles(a) followed by outputFiles(b) yields a, b. A call
     * with no arguments leaves the field unchanged.
     */
    public inline fun outputFiles(vararg values: OutputFile): Unit {
        builder.addAllOutputFiles(values.toList())
    }

    public inline fun outputFileSymlinks(vararg values: OutputSymlink): Unit {
        builder.addAllOutputFileSymlinks(values.toList())
    }

    public inline fun outputSymlinks(vararg values: OutputSymlink): Unit {
        builder.addAllOutputSymlinks(values.toList())
    }

    public inline fun outputDirectories(vararg values: OutputDirectory): Unit {
        builder.addAllOutputDirectories(values.toList())
    }

    public inline fun outputDirectorySymlinks(vararg values: OutputSymlink): Unit {
        builder.addAllOutputDirectorySymlinks(values.toList())
    }

}
