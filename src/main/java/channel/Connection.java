/*
 * A SourceElement that also exposes an associated JavaElement through getChannel.
 */
package channel;

import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement;

import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaElement;

public interface Connection extends SourceElement {

    JavaElement getChannel();

}
