/*
 * Static helpers for minifying JSON text and for throwing errors, plus a factory that returns a
 * new ArrayDeque. The suppression at the top lets this file call the internal minify.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import java.util.ArrayDeque
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.internal.minify

class JsonUtils : JsonObjectFactory {

    companion object {

        @JvmStatic
        fun minifyJson(element: JsonElement, offset: Int, defaultMask: Int, marker: Any?): String {
            val input = element.toString()
            // Bit 0 of the mask selects minify's own default offset.
            val minified = if (defaultMask and 1 != 0) input.minify() else input.minify(offset)
            return minified.toString()
        }

        @JvmStatic
        fun fail(message: String): Nothing = throw IllegalStateException(message)

        @JvmStatic
        fun checkNullability(cond: Any?): NullCheckedValue {
            // cond goes to nk3.b, and a new NullCheckedValue is returned whatever that call does.
            nk3.b(cond)
            return NullCheckedValue()
        }

        @JvmStatic
        fun failWithCause(message: String, param: Any?, cause: Throwable): Nothing {
            // message and param are joined with no separator, so "bad id: " and 5 give "bad id:
            // 5".
            throw RuntimeException("$message$param", cause)
        }
    }

    /**
     * Each call returns a new, empty deque.
     */
    override fun createQueue(): Any {
        return ArrayDeque<Any?>()
    }
}
