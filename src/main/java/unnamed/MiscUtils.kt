/*
 * Groups helpers that share no state: three interface implementations plus static utilities for
 * list compaction, comparator matching, exception chaining, accessor-to-property naming and
 * NaN-checked rounding. MiscUtils has no fields, so the companion's NEIGHBORS, REMOTE_CALL and
 * FLAG_SUPPLIER instances differ only in the interface a caller uses them through. The static
 * helpers can be called in any order.
 */
package unnamed

import java.util.SortedSet
import kotlin.math.roundToInt
import kotlin.math.roundToLong

/**
 * Miscellaneous utility methods that are generally useful.
 */
class MiscUtils : DFS.Neighbors<ValueParameterDescriptor>, FlagValueSupplier<Int>,
    RemoteCall<ApiClient, Void> {

    /**
     * Reads the current flag through MeasurementFlags.supplier and narrows it with toInt.
     */
    override fun get(): Int = MeasurementFlags.supplier.get().flagValue().toInt()

    override fun accept(client: ApiClient, taskCompletionSource: TaskCompletionSource<Void>) {
    }

    /**
     * Each neighbour is the original of a directly overridden descriptor, so a DFS walks up the
     * override chain.
     */
    override fun getNeighbors(current: ValueParameterDescriptor): Iterable<ValueParameterDescriptor> =
        current.overriddenDescriptors.map { it.original }

    companion object {
        @JvmField
        val NEIGHBORS = MiscUtils()

        /**
         * Both tables map a value 0–15 to its hex digit by index, in upper and lower case
         * respectively.
         */
        @JvmField
        val HEX_UPPER_DIGITS =
            charArrayOf('0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F')

        @JvmField
        val HEX_LOWER_DIGITS =
            charArrayOf('0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f')

        @JvmField
        val REMOTE_CALL = MiscUtils()

        @JvmField
        val FLAG_SUPPLIER = MiscUtils()

        /** Returns a read-only list using as little memory as possible. */
        @JvmStatic
        fun <T> compact(list: ArrayList<T>): List<T> = when (list.size) {
            // No elements gives the shared empty list, so the caller's ArrayList is not kept.
            0 -> emptyList()
            // One element gives a new single-element list, dropping the ArrayList and its backing
            // array.
            1 -> listOf(list.first())
            else -> {
                // Two or more elements: capacity is trimmed to size and the same ArrayList is
                // returned, so later changes to it show through the result.
                list.trimToSize()
                list
            }
        }

        /** Whether [elements] is sorted by a comparator equal to [comparator]. */
        @JvmStatic
        fun hasSameComparator(comparator: Comparator<*>, elements: Collection<*>): Boolean {
            // A SortedSet with a null comparator uses natural ordering, so it maps to
            // NaturalOrdering.INSTANCE; any other collection type gives false even if its elements
            // are sorted.
            val elementsComparator: Comparator<*> = when (elements) {
                is SortedSet<*> -> elements.comparator() ?: NaturalOrdering.INSTANCE
                is SortedIterable<*> -> elements.comparator()
                else -> return false
            }
            return comparator == elementsComparator
        }

        /** Runs [action] and keeps [cause] as a suppressed exception if the action fails. */
        @JvmStatic
        suspend fun invokeSafely(
            collector: ThrowingCollector,
            action: suspend (ThrowingCollector, Throwable?) -> Unit,
            cause: Throwable?
        ) {
            // If action succeeds, cause is neither thrown nor recorded.
            try {
                action(collector, cause)
            } catch (e: Throwable) {
                // Skipping the identical object avoids addSuppressed's IllegalArgumentException on
                // self-suppression.
                if (cause != null && cause !== e) {
                    e.addSuppressed(cause)
                }
                throw e
            }
        }

        @JvmStatic
        fun propertyNameFromAccessorMethodName(
            methodName: Name,
            prefix: String,
            removePrefix: Boolean = true,
            addPrefix: String? = null
        ): Name? {
            if (methodName.isSpecial) return null
            val identifier = methodName.identifier
            // Rejects names without the prefix or with nothing after it, e.g. get with prefix get.
            if (!identifier.startsWith(prefix) || identifier.length == prefix.length) return null
            // A lower-case letter right after the prefix starts another word, e.g. getaway, so the
            // name is not an accessor.
            if (identifier[prefix.length] in 'a'..'z') return null

            // The prefix is swapped and the rest kept, e.g. setFoo with prefix set and addPrefix
            // is gives isFoo; this path skips lower-casing and the validity check.
            if (addPrefix != null) {
                return Name.identifier(addPrefix + identifier.removePrefix(prefix))
            }
            if (!removePrefix) return methodName

            var name = identifier.removePrefix(prefix)
            // Lower-case the leading run of capitals, keeping the first letter of the next word.
            if (name.isNotEmpty() && isUpperCaseCharAt(0, name)) {
                if (name.length != 1 && isUpperCaseCharAt(1, name)) {
                    // If isUpperCaseCharAt holds for U, R, L and V but not a in URLValue, the
                    // first miss is 4, split is 3, and the result is urlValue; with no miss the
                    // whole name is lower-cased.
                    val secondWordStart = name.indices.firstOrNull { !isUpperCaseCharAt(it, name) }
                    name = if (secondWordStart != null) {
                        val split = secondWordStart - 1
                        toLowerCaseAscii(name.substring(0, split)) + name.substring(split)
                    } else {
                        toLowerCaseAscii(name)
                    }
                } else if (name.isNotEmpty()) {
                    // For a single capital or a capital followed by a non-capital, only an ASCII
                    // A–Z first letter is lowered, so Foo becomes foo.
                    val first = name[0]
                    if (first in 'A'..'Z') {
                        name = Character.toLowerCase(first) + name.substring(1)
                    }
                }
            }
            if (!Name.isValidIdentifier(name)) return null
            return Name.identifier(name)
        }

        @JvmStatic
        fun roundFloat(f: Float): Int {
            // NaN fails with IllegalArgumentException carrying this message; ties round toward
            // positive infinity (2.5 gives 3, -2.5 gives -2), and out-of-range values clamp to Int
            // bounds.
            require(!f.isNaN()) { "Cannot round NaN value." }
            return f.roundToInt()
        }

        @JvmStatic
        fun roundDouble(d: Double): Long {
            // Same rule as roundFloat, clamping to Long bounds.
            require(!d.isNaN()) { "Cannot round NaN value." }
            return d.roundToLong()
        }
    }
}
