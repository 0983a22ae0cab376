package channel;

import ua.l_2;

/**
 * Creates a connection for the given channel information.
 */
public interface ConnectionFactory {

    Connection createChannel(l_2 channelInfo);

}
