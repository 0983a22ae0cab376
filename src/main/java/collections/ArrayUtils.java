/*
 * Static, package-private int-array helpers. One picks a grown capacity. The other finds a key in
 * a sorted prefix and returns either its index or an encoded insertion point.
 */
package collections;

/**
 * Array helpers of SparseObjectArray: growth sizes and the search over its sorted key prefix.
 */
final class ArrayUtils {
    private ArrayUtils() {
    }

    /**
     * The smallest int-array size of at least need whose byte size fills an allocation bucket
     * (a power of two less 12 bytes of array header), so arrays grow by about a factor of two.
     */
    static int idealArraySize(int need) {
        int bytes = need * 4;
        // Need 6 is 24 bytes: 20 is too small and 52 fits, so the result is 13 slots. Need 0 gives
        // 1. If no bucket fits, need itself is returned.
        for (int i = 4; i < 32; i++) {
            if (bytes <= (1 << i) - 12) {
                return ((1 << i) - 12) / 4;
            }
        }
        return need;
    }

    /**
     * Searches the first size keys, which must be ascending. Returns the index of value, or the
     * bitwise complement of its insertion point when absent.
     */
    static int binarySearch(int[] array, int size, int value) {
        int lo = 0;
        int hi = size - 1;
        while (lo <= hi) {
            // The unsigned shift halves the sum correctly even when lo + hi overflows int.
            int mid = (lo + hi) >>> 1;
            int midVal = array[mid];
            if (midVal < value) {
                lo = mid + 1;
            } else if (midVal > value) {
                hi = mid - 1;
            } else {
                return mid;
            }
        }
        // Searching 6 in keys 2, 5, 9 ends with lo 2 and returns -3, and ~ of that gives slot 2
        // back. A size of 0 returns -1.
        return ~lo;
    }
}
