package app.core;

/**
 * A custom dimension value waiting for the next tracked event: its slot number and value.
 */
public class DimensionSlot {
    public final int slot;
    public final String name;

    public DimensionSlot(int slot, String name) {
        this.slot = slot;
        this.name = name;
    }

    /**
     * Puts the value under "dimension" and the slot number; a null value removes it.
     */
    public static void apply(ParamsBuilder params, int slot, String value) {
        params.put("dimension" + slot, value);
    }
}
