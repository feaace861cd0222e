package app.codec;

public class CollectionCapacity {
    // Grows by half plus one, or to a power of two covering minCapacity; overflow clamps to MAX_VALUE.
    public static int newCapacity(int oldCapacity, int minCapacity) {
        if (minCapacity >= 0) {
            // Example: old 10 gives 10 + 5 + 1 = 16.
            int expanded = oldCapacity + (oldCapacity >> 1) + 1;
            if (expanded >= minCapacity) {
                minCapacity = expanded;
            } else {
                // Example: old 4 and min 20 give expanded 7, which is too small, so the result is
                // 2 * highestOneBit(19) = 32.
                int highestOneBit = Integer.highestOneBit(minCapacity - 1);
                minCapacity = highestOneBit + highestOneBit;
            }
            return minCapacity < 0 ? Integer.MAX_VALUE : minCapacity;
        }
        throw new AssertionError("cannot store more than MAX_VALUE elements");
    }
}
