/*
 * Gathers collection extension and factory functions under the single JVM class name
 * CollectionsKt. Each function here holds no logic of its own: it forwards to a class named
 * CollectionsKt__… or CollectionsKt___…, passing an extension's receiver as the first argument.
 * Callers therefore see one flat API, and any behaviour change belongs in the class being
 * forwarded to. Most functions read or copy a collection without changing it, while addAll,
 * removeLast, retainAll, reverse, sort and sortWith change their mutable receiver in place.
 */
@file:JvmName("CollectionsKt")

package kotlin.collections

import java.util.Comparator
import java.util.Enumeration
import kotlin.ExperimentalStdlibApi
import kotlin.PublishedApi
import kotlin.SinceKotlin
import kotlin.WasExperimental
import kotlin.ranges.IntRange
import kotlin.sequences.Sequence

/**
 * Returns true only if the receiver changed, so adding into a set that already holds every element
 * returns false.
 */
public fun <T> MutableCollection<in T>.addAll(elements: Iterable<T>): Boolean = 
    CollectionsKt__MutableCollectionsKt.addAll(this, elements)

public fun <T> MutableCollection<in T>.addAll(elements: Sequence<T>): Boolean = 
    CollectionsKt__MutableCollectionsKt.addAll(this, elements)

public fun <T> MutableCollection<in T>.addAll(elements: Array<out T>): Boolean = 
    CollectionsKt__MutableCollectionsKt.addAll(this, elements)

public fun <T> arrayListOf(vararg elements: T): ArrayList<T> = 
    CollectionsKt__CollectionsKt.arrayListOf(*elements)

public fun <T> Iterable<T>.asSequence(): Sequence<T> = 
    CollectionsKt___CollectionsKt.asSequence(this)

/**
 * The default toIndex is lastIndex + 1, which is the size. A 5-element list searches 0 until 5,
 * and an empty list searches 0 until 0. The list must already be sorted ascending.
 */
public fun <T : Comparable<T>> List<T>.binarySearch(element: T, fromIndex: Int = 0, toIndex: Int = CollectionsKt__CollectionsKt.getLastIndex(this) + 1): Int = 
    CollectionsKt__CollectionsKt.binarySearch(this, element, fromIndex, toIndex)

@PublishedApi()
@SinceKotlin(version = "1.3")
public fun <E> build(builder: MutableList<E>): List<E> = 
    CollectionsKt__CollectionsJVMKt.build(builder)

@PublishedApi()
internal fun collectionSizeOrDefault(iterable: Iterable<*>, default: Int): Int = 
    CollectionsKt__IterablesKt.collectionSizeOrDefault(iterable, default)

public operator fun <T> Iterable<T>.contains(element: T): Boolean = 
    CollectionsKt___CollectionsKt.contains(this, element)

@PublishedApi()
@SinceKotlin(version = "1.3")
public fun <E> createListBuilder(): MutableList<E> = 
    CollectionsKt__CollectionsJVMKt.createListBuilder()

@PublishedApi()
@SinceKotlin(version = "1.3")
public fun <E> createListBuilder(capacity: Int): MutableList<E> = 
    CollectionsKt__CollectionsJVMKt.createListBuilder(capacity)

/**
 * A negative n throws IllegalArgumentException, and an n past the size gives an empty list.
 */
public fun <T> Iterable<T>.drop(n: Int): List<T> = 
    CollectionsKt___CollectionsKt.drop(this, n)

public fun <T> List<T>.dropLast(n: Int): List<T> = 
    CollectionsKt___CollectionsKt.dropLast(this, n)

public fun <T> emptyList(): List<T> = 
    CollectionsKt__CollectionsKt.emptyList()

/**
 * Throws NoSuchElementException on an empty list, whereas firstOrNull returns null instead.
 */
public fun <T> List<T>.first(): T = 
    CollectionsKt___CollectionsKt.first(this)

public fun <T> List<T>.firstOrNull(): T? = 
    CollectionsKt___CollectionsKt.firstOrNull(this)

public val <T> Collection<T>.indices: IntRange
    get() = CollectionsKt__CollectionsKt.getIndices(this)

public val <T> List<T>.lastIndex: Int
    get() = CollectionsKt__CollectionsKt.getLastIndex(this)

public fun <T> List<T>.getOrNull(index: Int): T? = 
    CollectionsKt___CollectionsKt.getOrNull(this, index)

/**
 * Lets a for loop walk a java.util.Enumeration directly.
 */
public operator fun <T> Enumeration<T>.iterator(): kotlin.collections.Iterator<T> {

    return CollectionsKt__IteratorsJVMKt.iterator(this)
}

public fun <T, A : Appendable> Iterable<T>.joinTo(buffer: A, separator: CharSequence = ", ", prefix: CharSequence = "", postfix: CharSequence = "", limit: Int = -1, truncated: CharSequence = "...", transform: ((T) -> CharSequence)? = null): A {

    // A limit of -1 appends every element. A limit of 2 on [1, 2, 3] with default separators
    // appends "1, 2, ..." and stops there.
    return CollectionsKt___CollectionsKt.joinTo(this, buffer, separator, prefix, postfix, limit, truncated, transform)
}

public fun <T> Iterable<T>.joinToString(separator: CharSequence = ", ", prefix: CharSequence = "", postfix: CharSequence = "", limit: Int = -1, truncated: CharSequence = "...", transform: ((T) -> CharSequence)? = null): String = 
    CollectionsKt___CollectionsKt.joinToString(this, separator, prefix, postfix, limit, truncated, transform)

public fun <T> List<T>.last(): T = 
    CollectionsKt___CollectionsKt.last(this)

public fun <T> listOf(element: T): List<T> = 
    CollectionsKt__CollectionsJVMKt.listOf(element)

public fun <T> listOf(vararg elements: T): List<T> = 
    CollectionsKt__CollectionsKt.listOf(*elements)

/**
 * Null arguments are skipped, so listOfNotNull(null, 1) gives [1].
 */
public fun <T : Any> listOfNotNull(vararg elements: T?): List<T> = 
    CollectionsKt__CollectionsKt.listOfNotNull(*elements)

@SinceKotlin(version = "1.4")
public fun <T : Comparable<T>> Iterable<T>.minOrNull(): T? = 
    CollectionsKt___CollectionsKt.minOrNull(this)

public fun <T> mutableListOf(vararg elements: T): MutableList<T> = 
    CollectionsKt__CollectionsKt.mutableListOf(*elements)

/**
 * An empty list becomes emptyList(), a one-element list becomes listOf(it), and a longer list is
 * returned as it is.
 */
public fun <T> List<T>.optimizeReadOnlyList(): List<T> = 
    CollectionsKt__CollectionsKt.optimizeReadOnlyList(this)

/**
 * Builds a new list and leaves the receiver untouched.
 */
public operator fun <T> Collection<T>.plus(elements: Iterable<T>): List<T> = 
    CollectionsKt___CollectionsKt.plus(this, elements)

public operator fun <T> Collection<T>.plus(element: T): List<T> = 
    CollectionsKt___CollectionsKt.plus(this, element)

@SinceKotlin(version = "1.4")
@WasExperimental(markerClass = [ExperimentalStdlibApi::class])
public fun <T> MutableList<T>.removeLast(): T = 
    CollectionsKt__MutableCollectionsKt.removeLast(this)

@SinceKotlin(version = "1.4")
@WasExperimental(markerClass = [ExperimentalStdlibApi::class])
public fun <T> MutableList<T>.removeLastOrNull(): T? = 
    CollectionsKt__MutableCollectionsKt.removeLastOrNull(this)

public fun <T> MutableIterable<T>.retainAll(predicate: (T) -> Boolean): Boolean {

    // Keeps only the elements that match predicate and returns true if any element was removed.
    return CollectionsKt__MutableCollectionsKt.retainAll(this, predicate)
}

public fun <T> MutableList<T>.reverse(): Unit = 
    CollectionsKt___CollectionsJvmKt.reverse(this)

/**
 * Throws if the iterable is empty or has more than one element. singleOrNull returns null in both
 * of those cases.
 */
public fun <T> Iterable<T>.single(): T = 
    CollectionsKt___CollectionsKt.single(this)

public fun <T> List<T>.singleOrNull(): T? = 
    CollectionsKt___CollectionsKt.singleOrNull(this)

/**
 * Sorts in place. sortWith takes an explicit comparator, and sortedWith leaves its receiver alone
 * and returns a new list.
 */
public fun <T : Comparable<T>> MutableList<T>.sort(): Unit = 
    CollectionsKt__MutableCollectionsJVMKt.sort(this)

public fun <T> MutableList<T>.sortWith(comparator: Comparator<in T>): Unit = 
    CollectionsKt__MutableCollectionsJVMKt.sortWith(this, comparator)

public fun <T> Iterable<T>.sortedWith(comparator: Comparator<in T>): List<T> = 
    CollectionsKt___CollectionsKt.sortedWith(this, comparator)

@PublishedApi()
@SinceKotlin(version = "1.3")
internal fun throwCountOverflow(): Unit = 
    CollectionsKt__CollectionsKt.throwCountOverflow()

@PublishedApi()
@SinceKotlin(version = "1.3")
internal fun throwIndexOverflow(): Unit = 
    CollectionsKt__CollectionsKt.throwIndexOverflow()

public fun <T> Iterable<T>.toList(): List<T> = 
    CollectionsKt___CollectionsKt.toList(this)

/**
 * Always returns a new mutable copy, so later changes never reach the receiver.
 */
public fun <T> Collection<T>.toMutableList(): MutableList<T> = 
    CollectionsKt___CollectionsKt.toMutableList(this)

public fun <T> Iterable<T>.toSet(): Set<T> = 
    CollectionsKt___CollectionsKt.toSet(this)
