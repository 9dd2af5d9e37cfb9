package app.core;

import java.io.Serializable;

/**
 * Input rules of the bank's PIN field: the input format and the allowed length.
 */
public class PinInputRules implements Serializable {

    public final int inputMode;

    public final int laengeMin;

    public final int laengeMax;

    public PinInputRules(int inputMode, int laengeMin, int laengeMax) {
        this.inputMode = inputMode;
        this.laengeMin = laengeMin;
        this.laengeMax = laengeMax;
    }

    @Override
    public String toString() {
        return "{inputMode=" + inputMode + ", laengeMin=" + laengeMin + ", laengeMax=" + laengeMax + "}";
    }
}
