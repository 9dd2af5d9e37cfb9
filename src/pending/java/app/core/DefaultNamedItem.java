/*
 * Named item whose name is a decoded constant and whose type is 1.
 */
package app.core;

import app.nativebridge.StringDecoder;

public class DefaultNamedItem extends NamedItem {

    public DefaultNamedItem() {
        super();
        name = StringDecoder.___66(848);
        type = 1;
    }

}
