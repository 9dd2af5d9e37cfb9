/*
 * Holds a currency pair and its rate as text and prints them as one line.
 */
package app.core;

/**
 * Wechselkurs eines Wertpapiers, z.B. aus Feld 92B: Waehrung1/Waehrung2/Kurs.
 */
public class ExchangeRate {

    public String baseCurrency;

    public String quoteCurrency;

    public String rate;

    @Override
    public String toString() {
        // With one currency null, "null" is printed, for example "EUR/null 1.5".
        if (baseCurrency == null && quoteCurrency == null) {
            return rate == null ? "" : rate;
        }
        return baseCurrency + "/" + quoteCurrency + " " + rate;
    }
}
