package channel;

import fa.n0_2;

import ua.l_2;

/**
 * Connection that exposes the channel it wraps.
 */
public interface Connection extends n0_2 {

    l_2 getChannel();

}
