/*
 * Maps int keys to objects with two parallel arrays kept sorted by key, so lookups are binary
 * searches instead of hashing. A slot holding the DELETED sentinel counts as absent; when garbage
 * is set, gc compacts such slots away, and size, keyAt and valueAt run it first so index access
 * sees only live entries. put appends cheaply when the key exceeds the last stored key and
 * otherwise defers to insert, which shifts the tail to keep order. Capacity grows through
 * ArrayUtils.idealArraySize.
 */
package collections;

public class SparseObjectArray<E> implements Cloneable {
    /**
     * Compared by identity; a slot holding it keeps its key in place but reads as missing in get.
     */
    public static final Object DELETED = new Object();
    public boolean garbage = false;
    /**
     * keys[0..count) is strictly ascending; slots from count onward are spare capacity.
     */
    public int[] keys;
    public int count;
    public Object[] values;

    public SparseObjectArray() {
        int initialCapacity = ArrayUtils.idealArraySize(10);
        keys = new int[initialCapacity];
        values = new Object[initialCapacity];
    }

    public void put(int key, E value) {
        int i = count;
        // A key not above the last stored one may be a duplicate or belong earlier, so insert
        // places it; with keys {3,7}, put(5) goes to insert while put(9) appends.
        if (i != 0 && key <= keys[i - 1]) {
            insert(key, value);
            return;
        }
        // Compacting first may free room and avoid growing the arrays.
        if (garbage && i >= keys.length) {
            gc();
        }
        int pos = count;
        if (pos >= keys.length) {
            int newLength = ArrayUtils.idealArraySize(pos + 1);
            int[] newKeys = new int[newLength];
            Object[] newValues = new Object[newLength];
            System.arraycopy(keys, 0, newKeys, 0, keys.length);
            System.arraycopy(values, 0, newValues, 0, values.length);
            keys = newKeys;
            values = newValues;
        }
        keys[pos] = key;
        values[pos] = value;
        count = pos + 1;
    }

    @Override
    public SparseObjectArray<E> clone() {
        try {
            // super.clone copies fields shallowly, so both arrays are cloned to keep the copies
            // independent; stored values stay shared.
            SparseObjectArray<E> result = (SparseObjectArray<E>) super.clone();
            result.keys = keys.clone();
            result.values = values.clone();
            return result;
        } catch (CloneNotSupportedException cnse) {
            throw new AssertionError(cnse);
        }
    }

    /**
     * Two-pointer compaction: i scans every slot and o marks the next write position, so live
     * entries shift left in order; keys {1,2,3} with 2 DELETED become {1,3} and count 2.
     */
    public final void gc() {
        int n = count;
        int o = 0;
        int[] keys = this.keys;
        Object[] values = this.values;

        for (int i = 0; i < n; i++) {
            Object val = values[i];

            if (val != DELETED) {
                if (i != o) {
                    keys[o] = keys[i];
                    values[o] = val;
                    // Nulling the vacated slot drops the stale reference so it can be collected.
                    values[i] = null;
                }

                o++;
            }
        }

        garbage = false;
        count = o;
    }

    public E get(int key) {
        return get(key, null);
    }

    public E get(int key, E valueIfKeyNotFound) {
        // Only the first count keys are searched; a negative result means the key is absent.
        int i = ArrayUtils.binarySearch(keys, count, key);

        if (i < 0 || values[i] == DELETED) {
            return valueIfKeyNotFound;
        } else {
            return (E) values[i];
        }
    }

    public int keyAt(int index) {
        if (garbage) {
            gc();
        }

        return keys[index];
    }

    public void insert(int key, E value) {
        int i = ArrayUtils.binarySearch(keys, count, key);
        if (i >= 0) {
            values[i] = value;

        } else {
            // ~i recovers the insertion point, so a result of -3 gives index 2.
            i = ~i;
            // A DELETED slot at the insertion point is reused without shifting; order holds
            // because the new key still sorts between its neighbours.
            if (i < count && values[i] == DELETED) {
                keys[i] = key;
                values[i] = value;
                return;
            }
            if (garbage && count >= keys.length) {
                gc();
                // gc moves entries, so the insertion point is searched again.
                i = ~ArrayUtils.binarySearch(keys, count, key);
            }

            if (count >= keys.length) {
                int n = ArrayUtils.idealArraySize(count + 1);
                int[] nkeys = new int[n];
                Object[] nvalues = new Object[n];
                System.arraycopy(keys, 0, nkeys, 0, keys.length);
                System.arraycopy(values, 0, nvalues, 0, values.length);
                keys = nkeys;
                values = nvalues;
            }
            // Shift the tail one slot right to open position i; keys {2,8} inserting 5 give i=1
            // and then {2,5,8}.
            if (count - i != 0) {
                System.arraycopy(keys, i, keys, i + 1, count - i);
                System.arraycopy(values, i, values, i + 1, count - i);
            }

            keys[i] = key;
            values[i] = value;
            count++;
        }
    }

    public int size() {
        if (garbage) {
            gc();
        }

        return count;
    }

    public E valueAt(int index) {
        if (garbage) {
            gc();
        }

        return (E) values[index];
    }

    @Override
    public String toString() {
        // size() runs gc first, so the loop below walks only live entries up to count.
        if (size() <= 0) {
            return "{}";
        }

        StringBuilder buffer = new StringBuilder(count * 28);
        buffer.append('{');
        for (int i = 0; i < count; i++) {
            if (i > 0) {
                buffer.append(", ");
            }
            int key = keyAt(i);
            buffer.append(key);
            buffer.append('=');
            Object value = valueAt(i);
            // A map stored inside itself prints as (this Map) to avoid endless recursion.
            if (value != this) {
                buffer.append(value);
            } else {
                buffer.append("(this Map)");
            }
        }
        buffer.append('}');
        return buffer.toString();
    }
}
