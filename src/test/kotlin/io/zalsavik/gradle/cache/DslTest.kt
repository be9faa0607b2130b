package io.zalsavik.gradle.cache

import build.bazel.remote.execution.v2.action
import build.bazel.remote.execution.v2.digest
import build.bazel.remote.execution.v2.platform
import build.bazel.remote.execution.v2.platform_Property
import com.google.protobuf.Any
import com.google.protobuf.duration
import com.google.type.timeOfDay
import gartevo.TestAnyProto
import gartevo.testAnyProto_TestAny
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class DslTest {
    @Test
    fun `builders make messages with nested messages`() {
        val action = action {
            commandDigest = digest {
                hash = "abc"
                sizeBytes = 3
            }
            timeout = duration { seconds = 5 }
            platform = platform {
                properties(platform_Property {
                    name = "os"
                    value = "linux"
                })
            }
        }
        assertEquals("abc", action.commandDigest.hash)
        assertEquals(5, action.timeout.seconds)
        assertEquals("linux", action.platform.getProperties(0).value)

        assertEquals(30, timeOfDay { minutes = 30 }.minutes)

        val testAny = testAnyProto_TestAny {
            int32Value = 7
            anyValue = Any.pack(action)
            repeatedAnyValue(Any.pack(action.commandDigest), Any.pack(action.timeout))
        }
        val parsed = TestAnyProto.TestAny.parseFrom(testAny.toByteArray())
        assertEquals(7, parsed.int32Value)
        assertEquals(action, parsed.anyValue.unpack(build.bazel.remote.execution.v2.Action::class.java))
        assertEquals(2, parsed.repeatedAnyValueCount)
    }
}
