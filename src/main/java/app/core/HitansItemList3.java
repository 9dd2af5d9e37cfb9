package app.core;

/**
 * Verfahrensparameter der HITANS-Version 3: wie Version 1, dazu TAN-Listennummer erforderlich,
 * Auftragsstorno erlaubt, Challenge-Klasse und -Betrag erforderlich, Initialisierungsmodus,
 * Bezeichnung des TAN-Mediums erforderlich und Anzahl aktiver TAN-Medien.
 */
public class HitansItemList3 extends HitansItemList1 {

    @Override
    public int fieldsAfterLength() {
        return 13;
    }
}
