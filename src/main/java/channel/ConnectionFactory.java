/*
 * Creates a Connection from the JavaElement it is given.
 */
package channel;

import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaElement;

public interface ConnectionFactory {

    Connection createChannel(JavaElement channelInfo);

}
