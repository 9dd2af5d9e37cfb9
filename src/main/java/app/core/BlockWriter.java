/*
 * Writes segment number 4 as header, a plus separator, the optional nested block, another plus,
 * the options and a closing apostrophe.
 */
package app.core;

import app.nativebridge.StringDecoder;

public class BlockWriter extends OptionSegment {
    public AbweichendeKontoverbindung nextBlock;

    public BlockWriter() {
        this.type = StringDecoder.decode(960);
        this.number = 4;
    }

    @Override
    public void writeSegment(MessageWriter out) throws InvalidDataException {
        writeHeader(out);
        out.writePlus();
        // With no nested block, the two plus separators end up adjacent, leaving that field empty.
        if (this.nextBlock != null) {
            this.nextBlock.write(out);
        }
        out.writePlus();
        writeOptions(out);
        out.writeApostrophe();
    }
}
