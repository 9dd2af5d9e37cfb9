/*
 * A file filter for FileManager that accepts every file except one whose name equals a fixed
 * 13-character string built at run time.
 */
package app.core;

import java.io.File;
import java.io.FileFilter;

public class FileNameFilter implements FileFilter {
    public final FileManager owner;

    public FileNameFilter(FileManager owner) {
        this.owner = owner;
    }

    @Override // java.io.FileFilter
    public boolean accept(File file) {
        // Compares only the bare name, not the path. The comparison is exact and case-sensitive,
        // so any other name, including a differently cased one, passes.
        String name = file.getName();
        char[] chars = new char[13];
        chars[4] = (char) (0x7fca ^ 0x7fa3);
        chars[3] = (char) (chars[4] ^ 0x1d);
        chars[0] = (char) (chars[3] ^ 0x39);
        chars[10] = (char) (chars[3] ^ 0x1b);
        chars[12] = (char) (chars[0] ^ 0x26);
        chars[7] = (char) (chars[12] ^ 0x13);
        chars[9] = (char) (chars[4] ^ 0x5);
        chars[5] = (char) (chars[7] ^ 0x3c);
        chars[1] = (char) (chars[4] ^ 0x1c);
        chars[11] = (char) (chars[0] ^ 0x2e);
        chars[6] = (char) (chars[12] ^ 0xe);
        chars[2] = (char) (chars[5] ^ 0x28);
        chars[8] = (char) (chars[2] ^ 0x42);
        return !name.equals(new String(chars).intern());
    }
}
