package app.core;

import java.util.ArrayList;
import java.util.List;

import app.nativebridge.___8;

/**
 * Ordered list of key/value lines that keeps insertion order and allows duplicate keys.
 */
public class EntryList implements ImageInfo {

    public static class Entry implements StringMapper {
        public final String key;
        public final String value;

        public Entry(String key, String value) {
            this.key = key;
            this.value = value;
        }

        public String format(String indent) {
            String formatted = key + ___8.___66(1015) + value;
            if (indent != null) {
                return StringHelper.concatPair(indent, formatted);
            } else {
                return formatted;
            }
        }

        @Override
        public String toString() {
            return this.format(null);
        }
    }

    public static final String lineSeparator = System.getProperty(___8.___66(720));
    public final List<StringMapper> entries = new ArrayList<StringMapper>();

    public void addEntry(String entry, String value) {
        Entry e = new Entry(entry, value);
        entries.add(e);
    }

    /**
     * Returns a copy, so callers cannot change the list through it.
     */
    public List<? extends StringMapper> getEntries() {
        return new ArrayList<StringMapper>(entries);
    }

    @Override
    public String toString() {
        return format(null);
    }

    /**
     * Each entry is indented by the given indent plus one tab, and entries are joined by
     * lineSeparator with none at the end. A null indent counts as empty, so with indent "\t" every
     * line starts with two tabs.
     */
    public String format(String indent) {
        if (indent == null) {
            indent = "";
        }

        StringBuilder out = new StringBuilder();
        for (int index = 0; index < entries.size(); ++index) {
            if (index > 0) {
                out.append(lineSeparator);
            }
            out.append(entries.get(index).format(indent + "\t"));
        }
        return out.toString();
    }

}
