/*
 * Holds tables that share one byte order. addTable refuses a table whose size field equals that of
 * one already held, and finds it through findTable's linear scan.
 */
package app.core;

import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;

/**
 * The directories to be written into TIFF data, one per directory type.
 */
public class ValueTableSet {
    public final ByteOrder byteOrder;
    public final List<ValueTable> tables = new ArrayList<>();

    public ValueTableSet(ByteOrder byteOrder) {
        this.byteOrder = byteOrder;
    }

    public ValueTable findTable(int directoryType) {
        for (ValueTable table : tables) {
            if (table.size == directoryType) {
                return table;
            }
        }
        // Null when no table matches, which addTable takes to mean the type is still free.
        return null;
    }

    public void addTable(ValueTable table) throws BinaryBaseException {
        if (findTable(table.size) != null) {
            throw new BinaryBaseException("Output set already contains a directory of that type.");
        }
        tables.add(table);
    }
}
