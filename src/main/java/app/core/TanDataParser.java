package app.core;

/**
 * Splits the HHD-UC challenge of a chipTAN order into its start code (first) and the first two
 * data elements (second, third). Version 3 is HHD 1.3 (two-digit total length, no control bytes);
 * later versions have a three-digit total length and control bytes after the start code length.
 * Each length field is two hex digits whose low six bits give the length.
 */
public class TanDataParser {
    public int version = 4;
    public String first = "";
    public String second = "";
    public String third = "";

    public void parse(String challenge) {
        String data = challenge.replace(" ", "");
        int pos = version == 3 ? 2 : 3;
        try {
            int ls = Integer.parseInt(data.substring(pos, pos + 2), 16);
            pos += 2;
            if (version != 3 && (ls & 0x80) != 0) {
                int control;
                do {
                    control = Integer.parseInt(data.substring(pos, pos + 2), 16);
                    pos += 2;
                } while ((control & 0x80) != 0);
            }
            int length = ls & 0x3F;
            first = data.substring(pos, pos + length);
            pos += length;
            String[] elements = new String[2];
            for (int i = 0; i < elements.length && pos + 2 <= data.length(); i++) {
                int lde = Integer.parseInt(data.substring(pos, pos + 2), 16) & 0x3F;
                pos += 2;
                elements[i] = data.substring(pos, Math.min(pos + lde, data.length()));
                pos += lde;
            }
            second = elements[0] != null ? elements[0] : "";
            third = elements[1] != null ? elements[1] : "";
        } catch (RuntimeException e) {
            // a challenge shorter than its lengths keeps the parts read before the end
        }
    }
}
