/*
 * Collects ids of array resources from the generated R class as constants, so other code can refer
 * to them through Res. Each field is a direct copy of the matching R.array id and holds only the
 * resource id, not the array contents. The class is final and declares nothing besides these
 * static fields. Resolving an id to its strings or values still needs a Context and its Resources.
 */
package app.core;

public final class Res {

    public static final int category_icon_names                     = R.array.category_icon_names;

    public static final int cloud_settings_documents_types          = R.array.cloud_settings_documents_types;

    public static final int crypto_fingerprint_fallback_prefixes    = R.array.crypto_fingerprint_fallback_prefixes;


    public static final int crypto_fingerprint_fallback_vendors     = R.array.crypto_fingerprint_fallback_vendors;


    public static final int gvc_codes                               = R.array.gvc_codes;


    public static final int hide_fingerprint_instantly_prefixes     = R.array.hide_fingerprint_instantly_prefixes;

    public static final int id_input_text                           = R.array.id_input_text;

    public static final int id_registration_text                    = R.array.id_registration_text;

    public static final int laenderkennzeichen_iban_only            = R.array.laenderkennzeichen_iban_only;

    public static final int menu_indiv_icon_ids                     = R.array.menu_indiv_icon_ids;

    public static final int option_timeout_eintraege                = R.array.option_timeout_eintraege;

    public static final int option_timeout_werte                    = R.array.option_timeout_werte;

    public static final int password_strength_texts                 = R.array.password_strength_texts;

}
