package com.wireguard.android.databinding

/**
 * A list that keeps its elements sorted by key, holding at most one element for each key.
 */
class ObservableSortedKeyedArrayList<K : Comparable<K>, E>(private val keyOf: (E) -> K) : ArrayList<E>() {

    override fun add(element: E): Boolean {
        val key = keyOf(element)
        removeAll { keyOf(it) == key }
        val index = indexOfFirst { keyOf(it) > key }
        super.add(if (index == -1) size else index, element)
        return true
    }

    operator fun get(key: K): E? = firstOrNull { keyOf(it) == key }
}
