/*
 * Holds a blocked flag, a block time in milliseconds and a tag, and prints all three in toString.
 */
package app.core;

import java.util.UUID;

import app.nativebridge.StringDecoder;

public class BlockInfo {
    public final String tag;
    public boolean blocked = false;
    public long blockTime = 0;

    /**
     * A null tag is replaced by a random UUID string, so every instance has a non-null tag, and
     * blockTime always starts at 0.
     */
    public BlockInfo(boolean blocked, String tag) {
        this.blocked = blocked;
        this.blockTime = 0L;

        if (tag != null) {
            this.tag = tag;
        }
        else {
            this.tag = UUID.randomUUID().toString();
        }
    }

    @Override
    public String toString() {
        return StringHelper.newBuilder(StringDecoder.decode(1446)).append(this.blocked)
                .append(", blockTime=").append(this.blockTime).append(" ms")
                .append(" , tag='").append(this.tag).append('\'').append('}')
                .toString();
    }
}
