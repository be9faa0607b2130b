/*
 * Builds protobuf messages through the generated DSL functions and checks the results. It covers
 * nested messages, Any packing with a wire round trip, repeated varargs, and map fields, where
 * assigning a map replaces entries added earlier.
 */
package io.zalsavik.gradle.cache

import build.bazel.remote.execution.v2.action
import build.bazel.remote.execution.v2.digest
import build.bazel.remote.execution.v2.platform
import build.bazel.remote.execution.v2.platform_Property
import com.google.api.quotaLimit
import com.google.protobuf.Any
import com.google.protobuf.duration
import com.google.protobuf.struct
import com.google.protobuf.value
import com.google.type.timeOfDay
import protobuf_unittest.TestAnyProto
import protobuf_unittest.testAnyProto_TestAny
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class DslTest {
    @Test
    fun `builders make messages with nested messages`() {
        val action = action {
            commandDigest = digest {
                hash = "abc"
                // The literal 3 takes the Long type because sizeBytes is a Long.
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

        // The message is serialized and parsed back, so the Any fields are shown to survive the
        // wire format.
        val testAny = testAnyProto_TestAny {
            int32Value = 7
            anyValue = Any.pack(action)
            // The vararg form appends both packed values, which gives the count of 2 checked
            // below.
            repeatedAnyValue(Any.pack(action.commandDigest), Any.pack(action.timeout))
        }
        val parsed = TestAnyProto.TestAny.parseFrom(testAny.toByteArray())
        assertEquals(7, parsed.int32Value)
        assertEquals(action, parsed.anyValue.unpack(build.bazel.remote.execution.v2.Action::class.java))
        assertEquals(2, parsed.repeatedAnyValueCount)
    }

    @Test
    fun `assigning a map replaces the entries already there`() {
        val limit = quotaLimit {
            // The pairs form adds entries. The assignment on the next line then replaces them, so
            // only "c" remains.
            values("a" to 1L, "b" to 2L)
            values = mapOf("c" to 3L)
        }
        assertEquals(mapOf("c" to 3L), limit.valuesMap)

        val one = value { numberValue = 1.0 }
        // The same replacement rule holds for Struct fields, giving only "c".
        val fields = struct {
            fields("a" to one, "b" to one)
            fields = mapOf("c" to one)
        }
        assertEquals(mapOf("c" to one), fields.fieldsMap)
    }
}
