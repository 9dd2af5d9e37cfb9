/*
 * Holds one string value as a ContextElement, with a static FACTORY serving as the
 * ChainedContext.ContextKey for ValueToken.
 */
package app.core;

import app.nativebridge.StringDecoder;

public final class ValueToken extends ContextElement {
    public static final Factory FACTORY = new Factory((FactoryMarker)null);
    public String value;

    /**
     * Two ValueTokens compare through ErrorReporter.equal on the receiver's own value and the
     * other token's value.
     */
    public boolean equals(Object o) {
        return this == o || o instanceof ValueToken && ErrorReporter.equal((Object) this.value, (Object) ((ValueToken)o).value);
    }

    /**
     * A constant 0 agrees with equals for any pair of tokens, at the cost of every token hashing
     * alike.
     */
    public int hashCode() {
        return 0;
    }

    public String toString() {
        return StringDecoder.decode(1310);
    }

    protected ValueToken() {
        super(null);
    }

    public static final class Factory implements ChainedContext.ContextKey<ValueToken> {
        public Factory(FactoryMarker marker) {
        }
    }
}
