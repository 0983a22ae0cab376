package app.util.core;

import kotlin.random.Random;

/**
 * Random source whose default int comes from the subclass's Random.
 */
public abstract class RandomSource extends Random {

    public abstract java.util.Random getRandom();

    // The requested number of upper bits of one int; 0 bits gives 0.
    @Override
    public int nextBits(int bitCount) {
        return (getRandom().nextInt() >>> (32 - bitCount)) & (-bitCount >> 31);
    }

    @Override
    public int nextInt() {
        return getRandom().nextInt();
    }
}
