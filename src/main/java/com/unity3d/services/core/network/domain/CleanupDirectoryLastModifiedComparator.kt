package com.unity3d.services.core.network.domain

import kotlin.comparisons.compareValues

import java.io.File
import java.util.Comparator

class CleanupDirectoryLastModifiedComparator<T: Any?> : Comparator<T> {

    /**
     * Compares the two specified objects to determine their relative
     * ordering.
     *
     * @param [o1] the first object to be compared.
     * @param [o2] the second object to be compared.
     * @return a negative integer, zero, or a positive integer as the
     *         first argument is less than, equal to, or greater than the
     *         second.
     */
    override fun compare(o1: T, o2: T): Int {
        // Both arguments must be File objects or the cast throws; a missing file reports a
        // last-modified time of zero.
        return compareValues((o1 as File).lastModified(), (o2 as File).lastModified())
    }
}
