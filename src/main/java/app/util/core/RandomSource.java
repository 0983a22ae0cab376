package app.util.core;

import java.util.Random;

import app.util.core.c_2;

/**
 * Random source whose default int comes from the subclass's Random.
 */
public abstract class RandomSource extends c_2 {

    public abstract Random getRandom();

    @Override
    public int a() {
        return getRandom().nextInt();
    }
}
