/*
 * Gives names to a set of int ids as public static final fields of one final class. The class has
 * no methods and no mutable state, so other code just reads a field by name and passes the number
 * on. The fields run in character-code order of their names, with upper-case initials before
 * lower-case ones, and the values mostly climb in that same order, so a field's neighbours are set
 * by spelling alone. Every initializer is a literal, which makes each field a compile-time
 * constant that the compiler copies into the classes reading it, so a changed value reaches them
 * only after they are recompiled. The SuppressWarnings annotation is kept in source only and just
 * stops tools from flagging fields that nothing reads.
 */
package app.core;

/**
 * View ids used by the layouts and menus.
 */
@SuppressWarnings("unused")
public final class ResourceIds7
{
	/**
	 * The first three fields hold 2131361793, 2131361794 and 2131361795, one apart, which is the
	 * usual step between neighbours. The step is not fixed, so an id must not be worked out by
	 * adding an offset to another field. The values sit near the top of the int range: 2147483647
	 * minus the largest value in the class, 2131362993, leaves only 16120654. Adding two ids
	 * therefore overflows; 2131361793 + 2131361793, for example, wraps to -32243710.
	 */
	public static final int ActionMenuDeleteMessages = 2131361793;
	public static final int ActionMenuMarkAsRead = 2131361794;
	public static final int ActionMenuSelectAll = 2131361795;
	/**
	 * Each of the 14 BD names is followed by the same name with Row appended, and in every such
	 * pair here the Row field is exactly one larger, as with BDBausparsumme at 2131361796 and
	 * BDBausparsummeRow at 2131361797. That +1 holds only because no other name sorts between the
	 * two, so code that needs the row id should name the Row field rather than add one to the
	 * other.
	 */
	public static final int BDBausparsumme = 2131361796;
	public static final int BDBausparsummeRow = 2131361797;
	public static final int BDBemerkungen = 2131361798;
	public static final int BDBemerkungenRow = 2131361799;
	public static final int BDDatum = 2131361800;
	public static final int BDDatumRow = 2131361801;
	public static final int BDKontoart = 2131361802;
	public static final int BDKontoartRow = 2131361803;
	public static final int BDKontostand = 2131361804;
	public static final int BDKontostandRow = 2131361805;
	public static final int BDKontosumme = 2131361806;
	public static final int BDKontosummeRow = 2131361807;
	public static final int BDKreditbezeichnung = 2131361808;
	public static final int BDKreditbezeichnungRow = 2131361809;
	public static final int BDMixkettennummer = 2131361810;
	public static final int BDMixkettennummerRow = 2131361811;
	public static final int BDNamenszeileVertragsinhaber = 2131361812;
	public static final int BDNamenszeileVertragsinhaberRow = 2131361813;
	public static final int BDNamenszeileVertragsinhaberkennzeichen = 2131361814;
	public static final int BDNamenszeileVertragsinhaberkennzeichenRow = 2131361815;
	public static final int BDTarifcode = 2131361816;
	public static final int BDTarifcodeRow = 2131361817;
	public static final int BDTarifname = 2131361818;
	public static final int BDTarifnameRow = 2131361819;
	public static final int BDVertragsnummer = 2131361820;
	public static final int BDVertragsnummerRow = 2131361821;
	public static final int BDVertragszustand = 2131361822;
	public static final int BDVertragszustandRow = 2131361823;
	/**
	 * BOTTOM_END and BOTTOM_START fall between BDVertragszustandRow and
	 * BausparKontoDetailKontoWert because the order compares character codes: upper-case O is 79
	 * and lower-case a is 97, so BO sorts before Ba. A search guided by a case-blind alphabet
	 * looks in the wrong place. The order is plain character-code order, the same as
	 * String.compareTo gives for these names.
	 */
	public static final int BOTTOM_END = 2131361824;
	public static final int BOTTOM_START = 2131361825;
	public static final int BausparKontoDetailKontoWert = 2131361826;
	public static final int BestandDetailsLayout = 2131361827;
	public static final int BestandDetailsLayoutContainer1 = 2131361828;
	public static final int BestandDetailsLayoutContainer2 = 2131361829;
	public static final int BestandDetailsLayoutContainer3 = 2131361830;
	public static final int BtnCallAccountSettings = 2131361831;
	public static final int BtnCallTransfer = 2131361832;
	/**
	 * This field holds 2131361834 while BtnCallTransfer holds 2131361832, a step of two, and
	 * GiniInfoButton below again steps by two from DialogInfpAppName. Steps like these mean a
	 * field's value cannot be found by counting declarations from a known field.
	 */
	public static final int CloudConnectPasswordVergessenButton = 2131361834;
	public static final int ContainerKontoverbindung = 2131361835;
	public static final int ContainerWeitereInformationen = 2131361836;
	public static final int DepotBestandBezeichnung = 2131361837;
	public static final int DepotBestandNominalerWert = 2131361838;
	public static final int DepotBestandStueckzahlKurs = 2131361839;
	public static final int DepotBestandWKNUndBoersenplatz = 2131361840;
	public static final int DialogInfoCopyright = 2131361841;
	public static final int DialogInfoVersion = 2131361842;
	public static final int DialogInfpAppName = 2131361843;
	public static final int GiniInfoButton = 2131361845;
	/**
	 * The six KontoEintrag fields take 2131361846 through 2131361851 in the order of their
	 * trailing words, and they come before KontoIcon at 2131361852 because E (69) precedes I (73).
	 */
	public static final int KontoEintragDatumOderBlz = 2131361846;
	public static final int KontoEintragDatumOderNichts = 2131361847;
	public static final int KontoEintragName = 2131361848;
	public static final int KontoEintragNummer = 2131361849;
	public static final int KontoEintragSaldo = 2131361850;
	public static final int KontoEintragVorgemerkteUmsaetzeSumme = 2131361851;
	public static final int KontoIcon = 2131361852;
	/**
	 * The 37 Menu fields form one unbroken run from 2131361854 to 2131361890 (1890 − 1854 + 1 =
	 * 37). The run follows from spelling alone, so a range test such as value >= MenuAktualisieren
	 * && value <= MenuZahlungsverkehr would also match any new name that sorts into it. Compare
	 * against the fields themselves. Because the fields are constant variables, they can serve as
	 * switch case labels, and a switch with two labels of equal value does not compile.
	 */
	public static final int MenuAktualisieren = 2131361854;
	public static final int MenuBeenden = 2131361855;
	public static final int MenuCharting = 2131361856;
	public static final int MenuChartingAlleKonten = 2131361857;
	public static final int MenuDabAktualisieren = 2131361858;
	public static final int MenuDabNeu = 2131361859;
	/**
	 * MenuDeleteMessage (2131361860) and ActionMenuDeleteMessages (2131361793) are separate fields
	 * with separate values, as are MenuSelectAll (2131361877) and ActionMenuSelectAll
	 * (2131361795). Code that reacts to both must list both as case labels, because matching only
	 * one of them misses the other.
	 */
	public static final int MenuDeleteMessage = 2131361860;
	public static final int MenuFeedbackSupportRequest = 2131361861;
	public static final int MenuKontenBearbeiten = 2131361862;
	public static final int MenuKontoDetailsAktualisieren = 2131361863;
	public static final int MenuKontoDetailsAktuealisierenAb = 2131361864;
	public static final int MenuKontoDetailsLoeschenBis = 2131361865;
	public static final int MenuLoescheKonto = 2131361866;
	public static final int MenuMessages = 2131361867;
	public static final int MenuNeuesKonto = 2131361868;
	public static final int MenuPhotoDelete = 2131361869;
	public static final int MenuPhotoGallery = 2131361870;
	public static final int MenuPhotoRotateLeft = 2131361871;
	public static final int MenuPhotoRotateRight = 2131361872;
	public static final int MenuPhotoSend = 2131361873;
	public static final int MenuRechnungFoto = 2131361874;
	public static final int MenuRueckueberweisung = 2131361875;
	public static final int MenuRundruf = 2131361876;
	public static final int MenuSelectAll = 2131361877;
	public static final int MenuSendeprotokollKopieren = 2131361878;
	public static final int MenuSendeprotokollVersenden = 2131361879;
	public static final int MenuSettings = 2131361880;
	public static final int MenuSicherungNeu = 2131361881;
	public static final int MenuTestKontoWahl = 2131361882;
	public static final int MenuTuebAktualisieren = 2131361883;
	public static final int MenuTuebNeu = 2131361884;
	public static final int MenuVorlageAusUmsatzErzeugen = 2131361885;
	public static final int MenuVorlageAuswaehlen = 2131361886;
	public static final int MenuVorlageNeu = 2131361887;
	public static final int MenuVorlageSpeichern = 2131361888;
	public static final int MenuWiederherstellungNeu = 2131361889;
	public static final int MenuZahlungsverkehr = 2131361890;
	public static final int MessageIcon = 2131361891;
	public static final int PasswordLayout = 2131361892;
	/**
	 * ScrollView01 at 2131361895 is three above PasswordLayout at 2131361892. The digits in the
	 * name play no part in the value, and the field is distinct from the lower-case scrollView
	 * further down at 2131362727.
	 */
	public static final int ScrollView01 = 2131361895;
	public static final int SicherungArt = 2131361896;
	public static final int SicherungEintragName = 2131361897;
	public static final int SicherungGroesse = 2131361898;
	public static final int SicherungPfad = 2131361899;
	public static final int StarmoneyTeaserLayout = 2131361900;
	/**
	 * TOP_END and TOP_START land after StarmoneyTeaserLayout and before UmsatzBetrag because S < T
	 * < U, and within the pair E sorts before S, which gives 2131361901 and 2131361902.
	 * BOTTOM_START and TOP_START are 77 apart (2131361902 − 2131361825), so the two families
	 * cannot be mapped onto each other by a small offset.
	 */
	public static final int TOP_END = 2131361901;
	public static final int TOP_START = 2131361902;
	public static final int UmsatzBetrag = 2131361903;
	public static final int UmsatzBetreff = 2131361904;
	public static final int UmsatzDatum = 2131361905;
	public static final int UmsatzDetailsAbweichenderZahlugnsempfangerBez = 2131361906;
	public static final int UmsatzDetailsAbweichenderZahlungsempfaengerWert = 2131361907;
	public static final int UmsatzDetailsAbweichenderZahlungspflichtigerBez = 2131361908;
	public static final int UmsatzDetailsAbweichenderZahlungspflichtigerWert = 2131361909;
	/**
	 * From here the UmsatzDetails fields mostly come in Bez and Wert pairs one apart, such as
	 * UmsatzDetailsBankBez at 2131361910 and UmsatzDetailsBankWert at 2131361911. The pairing
	 * holds because Bez sorts just before Wert when no other name shares the stem.
	 */
	public static final int UmsatzDetailsBankBez = 2131361910;
	public static final int UmsatzDetailsBankWert = 2131361911;
	public static final int UmsatzDetailsBankleitzahlBez = 2131361912;
	public static final int UmsatzDetailsBankleitzahlWert = 2131361913;
	public static final int UmsatzDetailsBetragBez = 2131361914;
	public static final int UmsatzDetailsBetragWert = 2131361915;
	public static final int UmsatzDetailsDatumBez = 2131361916;
	public static final int UmsatzDetailsDatumWert = 2131361917;
	public static final int UmsatzDetailsEndToEndReferenzBez = 2131361918;
	public static final int UmsatzDetailsEndToEndReferenzWert = 2131361919;
	public static final int UmsatzDetailsEntgeltEigenBez = 2131361920;
	public static final int UmsatzDetailsEntgeltEigenWert = 2131361921;
	public static final int UmsatzDetailsEntgeltFremdBez = 2131361922;
	public static final int UmsatzDetailsEntgeltFremdWert = 2131361923;
	public static final int UmsatzDetailsGlaeubigerIDBez = 2131361924;
	public static final int UmsatzDetailsGlaeubigerIDWert = 2131361925;
	/**
	 * UmsatzDetailsKategorie comes before UmsatzDetailsKategorieIcon and
	 * UmsatzDetailsKategorieTitle because a name that is a prefix of another sorts first, giving
	 * 2131361926, 2131361927 and 2131361928. These three break the Bez and Wert pattern, so code
	 * pairing labels with values must not assume every field in this block has a partner.
	 */
	public static final int UmsatzDetailsKategorie = 2131361926;
	public static final int UmsatzDetailsKategorieIcon = 2131361927;
	public static final int UmsatzDetailsKategorieTitle = 2131361928;
	public static final int UmsatzDetailsKommentarEditText = 2131361929;
	public static final int UmsatzDetailsKommentarWert = 2131361930;
	public static final int UmsatzDetailsKontonummerBez = 2131361931;
	public static final int UmsatzDetailsKontonummerWert = 2131361932;
	public static final int UmsatzDetailsKontoverbindungLabel = 2131361933;
	public static final int UmsatzDetailsKundenReferenzBez = 2131361934;
	public static final int UmsatzDetailsKundenReferenzWert = 2131361935;
	public static final int UmsatzDetailsLabelBlz = 2131361936;
	public static final int UmsatzDetailsLabelKtoNr = 2131361937;
	public static final int UmsatzDetailsLastschriftUrsprungsbetragBez = 2131361938;
	public static final int UmsatzDetailsLastschriftUrsprungsbetragWert = 2131361939;
	public static final int UmsatzDetailsMandatsreferenzBez = 2131361940;
	public static final int UmsatzDetailsMandatsreferenzWert = 2131361941;
	/**
	 * UmsatzDetailsNameBez (2131361942) and UmsatzDetailsNameWert (2131361945) are three apart,
	 * not one, because the two NameServiceRz fields sort between them: NameB < NameS < NameW. Here
	 * adding one to a Bez value gives the wrong field: 2131361942 + 1 is 2131361943, which is
	 * UmsatzDetailsNameServiceRzBez.
	 */
	public static final int UmsatzDetailsNameBez = 2131361942;
	public static final int UmsatzDetailsNameServiceRzBez = 2131361943;
	public static final int UmsatzDetailsNameServiceRzWert = 2131361944;
	public static final int UmsatzDetailsNameWert = 2131361945;
	public static final int UmsatzDetailsUmsatzartBez = 2131361946;
	public static final int UmsatzDetailsUmsatzartWert = 2131361947;
	public static final int UmsatzDetailsValutaBez = 2131361948;
	public static final int UmsatzDetailsValutaWert = 2131361949;
	public static final int UmsatzDetailsVwzBez = 2131361950;
	public static final int UmsatzDetailsVwzWert = 2131361951;
	/**
	 * UmsatzFilter, UmsatzFilterClose and UmsatzFilterSprachsuche take 2131361952 to 2131361954.
	 * As with Kategorie above, the bare stem gets the lowest value.
	 */
	public static final int UmsatzFilter = 2131361952;
	public static final int UmsatzFilterClose = 2131361953;
	public static final int UmsatzFilterSprachsuche = 2131361954;
	/**
	 * In the UmsatzKKDetails fields a value field and its Row field are not neighbours. The seven
	 * Row names share the stem UmsatzKKDetailsRow, so they cluster at 2131361960 to 2131361966
	 * while the others spread around them. For example, UmsatzKKDetailsBetragWert is 2131361957
	 * and UmsatzKKDetailsRowBetrag is 2131361962, five apart. UmsatzKKDetailsUmrechnungskursWert
	 * at 2131361967 follows the cluster because U sorts after R.
	 */
	public static final int UmsatzKKDetailsAbgerechnetert = 2131361955;
	public static final int UmsatzKKDetailsBelegdatumWert = 2131361956;
	public static final int UmsatzKKDetailsBetragWert = 2131361957;
	public static final int UmsatzKKDetailsBuchungsdatumWert = 2131361958;
	public static final int UmsatzKKDetailsOrignialbetragWert = 2131361959;
	public static final int UmsatzKKDetailsRowAbgerechnet = 2131361960;
	public static final int UmsatzKKDetailsRowBelegdatum = 2131361961;
	public static final int UmsatzKKDetailsRowBetrag = 2131361962;
	public static final int UmsatzKKDetailsRowBuchungsdatum = 2131361963;
	public static final int UmsatzKKDetailsRowOriginalbetrag = 2131361964;
	public static final int UmsatzKKDetailsRowTxBeschreibung = 2131361965;
	public static final int UmsatzKKDetailsRowUmrechnungskurs = 2131361966;
	public static final int UmsatzKKDetailsUmrechnungskursWert = 2131361967;
	public static final int UmsatzKKDetailsVwzWert = 2131361968;
	/**
	 * UmsatzKategorieIcon (2131361969) comes after every UmsatzKKDetails field because upper-case
	 * K (75) sorts before lower-case a (97). Under a case-blind order it would sit before all of
	 * them.
	 */
	public static final int UmsatzKategorieIcon = 2131361969;
	public static final int UmsatzNewIndicator = 2131361970;
	public static final int UmsatzPhotoIndicator = 2131361971;
	public static final int UmsatzSectionLayout = 2131361972;
	public static final int UmsatzSectionName = 2131361973;
	public static final int UmsatzSectionSaldo = 2131361974;
	public static final int UmsatzVwz1 = 2131361975;
	public static final int VorlageEintragBetrag = 2131361976;
	public static final int VorlageEintragName = 2131361977;
	public static final int VorlageEintragNummer = 2131361978;
	/**
	 * VorlageEintragZweck1 at 2131361979 is the last name with an upper-case initial. The next
	 * field, accelerate, starts the lower-case names at 2131361980 with no break in the numbering.
	 */
	public static final int VorlageEintragZweck1 = 2131361979;
	public static final int accelerate = 2131361980;
	public static final int accelerateDecelerate = 2131361981;
	public static final int accessibility_action_clickable_span = 2131361982;
	/**
	 * The 32 accessibility_custom_action fields fill 2131361983 to 2131362014 without a gap, but
	 * their suffixes are sorted as text, so _1 is followed by _10 through _19 and only then by _2.
	 * An index cannot be turned into an id by adding it to the _0 value: 2131361983 + 2 is
	 * 2131361985, which is accessibility_custom_action_10, not _2. Code needing the id for index n
	 * has to pick the field by name, for example from an array written out in numeric order.
	 */
	public static final int accessibility_custom_action_0 = 2131361983;
	public static final int accessibility_custom_action_1 = 2131361984;
	public static final int accessibility_custom_action_10 = 2131361985;
	public static final int accessibility_custom_action_11 = 2131361986;
	public static final int accessibility_custom_action_12 = 2131361987;
	public static final int accessibility_custom_action_13 = 2131361988;
	public static final int accessibility_custom_action_14 = 2131361989;
	public static final int accessibility_custom_action_15 = 2131361990;
	public static final int accessibility_custom_action_16 = 2131361991;
	public static final int accessibility_custom_action_17 = 2131361992;
	public static final int accessibility_custom_action_18 = 2131361993;
	public static final int accessibility_custom_action_19 = 2131361994;
	public static final int accessibility_custom_action_2 = 2131361995;
	public static final int accessibility_custom_action_20 = 2131361996;
	public static final int accessibility_custom_action_21 = 2131361997;
	public static final int accessibility_custom_action_22 = 2131361998;
	public static final int accessibility_custom_action_23 = 2131361999;
	public static final int accessibility_custom_action_24 = 2131362000;
	public static final int accessibility_custom_action_25 = 2131362001;
	public static final int accessibility_custom_action_26 = 2131362002;
	public static final int accessibility_custom_action_27 = 2131362003;
	public static final int accessibility_custom_action_28 = 2131362004;
	public static final int accessibility_custom_action_29 = 2131362005;
	public static final int accessibility_custom_action_3 = 2131362006;
	public static final int accessibility_custom_action_30 = 2131362007;
	public static final int accessibility_custom_action_31 = 2131362008;
	public static final int accessibility_custom_action_4 = 2131362009;
	public static final int accessibility_custom_action_5 = 2131362010;
	public static final int accessibility_custom_action_6 = 2131362011;
	public static final int accessibility_custom_action_7 = 2131362012;
	public static final int accessibility_custom_action_8 = 2131362013;
	public static final int accessibility_custom_action_9 = 2131362014;
	public static final int accountNameLbl = 2131362015;
	public static final int accountSpinner = 2131362016;
	/**
	 * action0 (2131362017) sorts ahead of action_bar (2131362018) because the digit 0 (48) is
	 * below the underscore (95). Further down, actionbar_spinner (2131362036) follows action_text
	 * (2131362035) because the underscore (95) is below b (98).
	 */
	public static final int action0 = 2131362017;
	public static final int action_bar = 2131362018;
	public static final int action_bar_activity_content = 2131362019;
	public static final int action_bar_container = 2131362020;
	public static final int action_bar_root = 2131362021;
	public static final int action_bar_spinner = 2131362022;
	public static final int action_bar_subtitle = 2131362023;
	public static final int action_bar_title = 2131362024;
	public static final int action_container = 2131362025;
	public static final int action_context_bar = 2131362026;
	public static final int action_divider = 2131362027;
	public static final int action_image = 2131362028;
	public static final int action_menu_divider = 2131362029;
	public static final int action_menu_presenter = 2131362030;
	public static final int action_mode_bar = 2131362031;
	public static final int action_mode_bar_stub = 2131362032;
	public static final int action_mode_close_button = 2131362033;
	public static final int action_text = 2131362035;
	public static final int actionbar_spinner = 2131362036;
	public static final int actions = 2131362037;
	public static final int activity_chooser_view_content = 2131362038;
	public static final int add = 2131362039;
	public static final int adjust_height = 2131362040;
	public static final int adjust_width = 2131362041;
	public static final int alertImage = 2131362042;
	public static final int alertTitle = 2131362043;
	public static final int amountUnreadMessages = 2131362046;
	public static final int anticipate = 2131362047;
	public static final int anticipateOvershoot = 2131362048;
	public static final int asteriskContainer = 2131362049;
	public static final int async = 2131362050;
	public static final int auto = 2131362051;
	/**
	 * auto (2131362051) precedes autoCompleteTextViewBIC (2131362052), and that field precedes
	 * every autocomplete_ field, since a bare prefix sorts first and upper-case C (67) is below
	 * lower-case c (99).
	 */
	public static final int autoCompleteTextViewBIC = 2131362052;
	public static final int autocomplete_item_betrag = 2131362053;
	public static final int autocomplete_item_betrag_description = 2131362054;
	public static final int autocomplete_item_blz = 2131362055;
	public static final int autocomplete_item_blz_description = 2131362056;
	public static final int autocomplete_item_empfaenger = 2131362057;
	public static final int autocomplete_item_iban = 2131362058;
	public static final int autocomplete_item_iban_description = 2131362059;
	public static final int autocomplete_item_kto = 2131362060;
	public static final int autocomplete_item_kto_description = 2131362061;
	public static final int autocomplete_item_nonsepa_layout = 2131362062;
	public static final int autocomplete_item_sepa_layout = 2131362063;
	public static final int autocomplete_item_vorlage_layout = 2131362064;
	public static final int autocomplete_item_vwz_description = 2131362065;
	public static final int autocomplete_item_vzw = 2131362066;
	public static final int autocomplete_section_header = 2131362067;
	public static final int autocomplete_section_header_layout = 2131362068;
	public static final int autocomplete_suggestion_layout = 2131362069;
	public static final int avatarlog1 = 2131362070;
	public static final int balanceLbl = 2131362071;
	public static final int banner = 2131362072;
	public static final int banner_close_icon = 2131362073;
	public static final int barcode_image_view = 2131362074;
	public static final int bauspar_buttonbar = 2131362075;
	public static final int bauspar_viewdarlehen = 2131362076;
	public static final int bauspar_viewflipper = 2131362077;
	public static final int bauspar_viewkredit = 2131362078;
	public static final int bauspar_viewspar = 2131362079;
	/**
	 * benutzername at 2131362081 is two above bauspar_viewspar at 2131362079, one more place where
	 * the step between declared neighbours is larger than one.
	 */
	public static final int benutzername = 2131362081;
	public static final int bestand_betrag = 2131362082;
	public static final int bestand_datum = 2131362083;
	public static final int bestand_datum_layout = 2131362084;
	public static final int bestand_empfaenger = 2131362085;
	public static final int bestand_ktoblz = 2131362086;
	public static final int bestand_tv_datum = 2131362087;
	public static final int bestand_vwz = 2131362088;
	public static final int biometricAuthContainer = 2131362089;
	public static final int blocking = 2131362090;
	public static final int bluetooth_device = 2131362091;
	public static final int bluetooth_spinner = 2131362092;
	public static final int bluetooth_state = 2131362093;
	public static final int bottom = 2131362094;
	public static final int bottom_pane = 2131362095;
	public static final int bounce = 2131362096;
	/**
	 * btnCallBausparDetails, btnCallHkkif and btnCallStatistics (2131362097 to 2131362099) come
	 * before the btn_ fields because upper-case C (67) is below the underscore (95). The
	 * upper-case BtnCallAccountSettings and BtnCallTransfer near the top hold the unrelated values
	 * 2131361831 and 2131361832, so the two spellings are distinct ids.
	 */
	public static final int btnCallBausparDetails = 2131362097;
	public static final int btnCallHkkif = 2131362098;
	public static final int btnCallStatistics = 2131362099;
	public static final int btn_back_to_tan_view = 2131362100;
	public static final int btn_backup = 2131362101;
	public static final int btn_fetch_accounts = 2131362102;
	public static final int btn_play_store = 2131362103;
	public static final int btn_use_tan_bluetooth = 2131362104;
	public static final int btn_use_tan_flicker = 2131362105;
	public static final int buttonContainer = 2131362106;
	public static final int buttonPanel = 2131362107;
	public static final int button_capture = 2131362108;
	public static final int button_debugonly_savetoall = 2131362109;
	public static final int button_layout = 2131362110;
	public static final int button_message_link = 2131362111;
	public static final int button_store_rating = 2131362112;
	public static final int button_summary = 2131362113;
	public static final int button_user_comment = 2131362114;
	public static final int buttonbar = 2131362115;
	/**
	 * buttonbar_btn1 to buttonbar_btn3 (2131362116 to 2131362118) come before buttonbar_btn_left
	 * at 2131362119 because digits (48 to 57) are below the underscore (95). Suffix n therefore
	 * maps to 2131362115 + n only for these three.
	 */
	public static final int buttonbar_btn1 = 2131362116;
	public static final int buttonbar_btn2 = 2131362117;
	public static final int buttonbar_btn3 = 2131362118;
	public static final int buttonbar_btn_left = 2131362119;
	public static final int buttonbar_btn_right = 2131362120;
	public static final int buttonbar_btn_spacer = 2131362121;
	public static final int buttonbar_widf_btn = 2131362122;
	public static final int camera_preview = 2131362123;
	public static final int cancel_action = 2131362124;
	public static final int cancel_button = 2131362125;
	public static final int categoryChooserList = 2131362126;
	public static final int categoryDetailDescription = 2131362127;
	public static final int categoryDetailIcon = 2131362128;
	public static final int categoryDetailParent = 2131362129;
	public static final int categoryDetailParentContainer = 2131362130;
	public static final int categoryDetailTitle = 2131362131;
	public static final int categoryIconChooserEntryIcon = 2131362132;
	public static final int categoryIconChooserGrid = 2131362133;
	public static final int categoryListEntryCategoryIcon = 2131362134;
	public static final int categoryListEntryChildTitle = 2131362135;
	public static final int categoryListEntryParentIndicatorIcon = 2131362136;
	public static final int categoryListEntryParentTitle = 2131362137;
	public static final int categorySpinnerEntryIcon = 2131362138;
	public static final int categorySpinnerEntryTitle = 2131362139;
	public static final int center = 2131362140;
	/**
	 * chart_layout at 2131362143 is three above center at 2131362140. The chart_ fields come
	 * before the charting_ fields because the underscore (95) is below i (105).
	 */
	public static final int chart_layout = 2131362143;
	public static final int chart_mv_account = 2131362144;
	public static final int chart_mv_box = 2131362145;
	public static final int chart_mv_date = 2131362146;
	public static final int chart_mv_sum = 2131362147;
	public static final int charting_button_balance_history = 2131362148;
	public static final int charting_button_choose_konto = 2131362149;
	public static final int charting_button_einnahmenausgaben = 2131362150;
	public static final int charting_button_income_expense = 2131362151;
	public static final int charting_button_kategorien = 2131362152;
	public static final int charting_button_menu = 2131362153;
	public static final int charting_button_saldenverlauf = 2131362154;
	public static final int charting_date_button = 2131362155;
	public static final int charting_date_container = 2131362156;
	public static final int charting_date_end = 2131362157;
	public static final int charting_date_start = 2131362158;
	public static final int charting_dummy_image = 2131362159;
	public static final int charting_fade_left = 2131362160;
	public static final int charting_fade_right = 2131362161;
	public static final int charting_fragment_container = 2131362162;
	public static final int charting_layout_mondays = 2131362163;
	public static final int charting_state_income_expense = 2131362164;
	/**
	 * The five monday fields run from 2131362165 to 2131362169, so for suffix n from 1 to 5 the
	 * value is 2131362164 + n. This holds only because no suffix reaches two digits, unlike the
	 * month fields just below.
	 */
	public static final int charting_textview_monday1 = 2131362165;
	public static final int charting_textview_monday2 = 2131362166;
	public static final int charting_textview_monday3 = 2131362167;
	public static final int charting_textview_monday4 = 2131362168;
	public static final int charting_textview_monday5 = 2131362169;
	/**
	 * charting_textview_month (2131362170) is followed by month1, month10, month11 and month12,
	 * and only then by month2, because the suffixes sort as text. Suffix 1 gives 2131362171, but
	 * 2131362170 + 2 is 2131362172, which is month10. month2 is 2131362175 and month9 is
	 * 2131362182, so code mapping a month number to a field must list the twelve fields by name in
	 * numeric order.
	 */
	public static final int charting_textview_month = 2131362170;
	public static final int charting_textview_month1 = 2131362171;
	public static final int charting_textview_month10 = 2131362172;
	public static final int charting_textview_month11 = 2131362173;
	public static final int charting_textview_month12 = 2131362174;
	public static final int charting_textview_month2 = 2131362175;
	public static final int charting_textview_month3 = 2131362176;
	public static final int charting_textview_month4 = 2131362177;
	public static final int charting_textview_month5 = 2131362178;
	public static final int charting_textview_month6 = 2131362179;
	public static final int charting_textview_month7 = 2131362180;
	public static final int charting_textview_month8 = 2131362181;
	public static final int charting_textview_month9 = 2131362182;
	/**
	 * The six yaxis fields run from 2131362183 for _0 to 2131362188 for _5, so suffix n maps to
	 * 2131362183 + n here. A suffix of 10 would sort between _1 and _2 and break that mapping.
	 */
	public static final int charting_textview_yaxis_0 = 2131362183;
	public static final int charting_textview_yaxis_1 = 2131362184;
	public static final int charting_textview_yaxis_2 = 2131362185;
	public static final int charting_textview_yaxis_3 = 2131362186;
	public static final int charting_textview_yaxis_4 = 2131362187;
	public static final int charting_textview_yaxis_5 = 2131362188;
	public static final int charting_title = 2131362189;
	public static final int checkbox = 2131362190;
	public static final int checked = 2131362191;
	public static final int chip = 2131362192;
	public static final int chip_group = 2131362193;
	public static final int chkbox_pin_speichern = 2131362194;
	public static final int chronometer = 2131362195;
	public static final int clear_text = 2131362196;
	/**
	 * closeContainer at 2131362199 is three above clear_text at 2131362196.
	 */
	public static final int closeContainer = 2131362199;
	public static final int cloudAccountContainer = 2131362200;
	public static final int cloudList = 2131362201;
	public static final int cloud_connect_confirm_info_layout = 2131362202;
	public static final int cloud_connection_entry_account_icon = 2131362203;
	public static final int cloud_connection_entry_account_name = 2131362204;
	public static final int cloud_connection_entry_account_number = 2131362205;
	public static final int cloud_connection_entry_account_sync_enabled = 2131362206;
	public static final int cloud_settings_confirm_otp_2 = 2131362207;
	public static final int cloud_settings_confirmation_info = 2131362208;
	public static final int cloud_settings_connect = 2131362209;
	public static final int cloud_settings_device_name = 2131362210;
	public static final int cloud_settings_disconnect = 2131362211;
	public static final int cloud_settings_password = 2131362212;
	public static final int cloud_settings_starmoney_id = 2131362213;
	/**
	 * cloud_setup_info_1 and cloud_setup_info_6 hold the neighbouring values 2131362214 and
	 * 2131362215, so the number in a name says nothing about the value's distance from another
	 * field.
	 */
	public static final int cloud_setup_info_1 = 2131362214;
	public static final int cloud_setup_info_6 = 2131362215;
	public static final int colorGroup = 2131362217;
	public static final int confirm_button = 2131362218;
	public static final int confirm_license_checkbox_confirm = 2131362219;
	public static final int confirm_license_progressBar = 2131362220;
	public static final int confirm_license_text = 2131362221;
	public static final int confirm_license_webview = 2131362222;
	public static final int container = 2131362223;
	public static final int container_comment_sent = 2131362224;
	public static final int container_stars = 2131362225;
	public static final int container_store_rating = 2131362226;
	public static final int container_swipe_refresh_layout_emptyview = 2131362227;
	public static final int container_swipe_refresh_layout_list = 2131362228;
	public static final int container_user_comment = 2131362229;
	public static final int content = 2131362230;
	public static final int contentPanel = 2131362231;
	public static final int content_placeholder = 2131362232;
	public static final int contents_supplement_text_view = 2131362233;
	public static final int contents_text_view = 2131362234;
	public static final int coordinator = 2131362235;
	public static final int coordinatorLayout = 2131362236;
	public static final int ctxmenu_loeschen = 2131362237;
	public static final int ctxmenu_wiederherstellen = 2131362238;
	public static final int custom = 2131362239;
	public static final int customPanel = 2131362240;
	public static final int customer_area_smw_txt = 2131362241;
	public static final int cut = 2131362242;
	public static final int dark = 2131362243;
	public static final int dataBinding = 2131362244;
	public static final int datePickerDatum = 2131362245;
	public static final int datePickerFehler = 2131362246;
	public static final int date_picker_actions = 2131362247;
	public static final int datenschutz = 2131362248;
	public static final int datenschutz_confirm_privacy_policy = 2131362249;
	public static final int decelerate = 2131362250;
	public static final int decode = 2131362251;
	public static final int decode_failed = 2131362252;
	public static final int decode_succeeded = 2131362253;
	public static final int decor_content_parent = 2131362254;
	public static final int default_activity_button = 2131362255;
	public static final int design_bottom_sheet = 2131362256;
	public static final int design_menu_item_action_area = 2131362257;
	public static final int design_menu_item_action_area_stub = 2131362258;
	public static final int design_menu_item_text = 2131362259;
	public static final int design_navigation_view = 2131362260;
	public static final int detail = 2131362261;
	/**
	 * dialogOkbtn (2131362262) comes before every dialog_ field because upper-case O (79) is below
	 * the underscore (95).
	 */
	public static final int dialogOkbtn = 2131362262;
	public static final int dialog_button = 2131362263;
	public static final int dialog_button_close = 2131362264;
	public static final int dialog_button_later = 2131362265;
	public static final int dialog_button_left = 2131362266;
	public static final int dialog_button_mehr = 2131362267;
	public static final int dialog_button_right = 2131362268;
	public static final int dialog_button_update = 2131362269;
	public static final int dialog_data_privacy = 2131362270;
	public static final int dialog_datePicker = 2131362271;
	public static final int dialog_message = 2131362272;
	public static final int dialog_title = 2131362273;
	public static final int dialog_title_info = 2131362274;
	public static final int dialog_title_info_layout = 2131362275;
	public static final int dialog_title_layout = 2131362276;
	/**
	 * digit_first, digit_fourth, digit_second and digit_third hold 2131362278 to 2131362281 in
	 * spelling order. The value one above digit_first is therefore digit_fourth, not digit_second,
	 * so code walking the digits in position order must list them explicitly as first, second,
	 * third, fourth.
	 */
	public static final int digitContainer = 2131362277;
	public static final int digit_first = 2131362278;
	public static final int digit_fourth = 2131362279;
	public static final int digit_second = 2131362280;
	public static final int digit_third = 2131362281;
	public static final int disabled_text_field = 2131362283;
	public static final int down = 2131362284;
	public static final int drawer_main_placeholder = 2131362285;
	public static final int drawer_main_view = 2131362286;
	public static final int dropdown_menu = 2131362287;
	public static final int edit_query = 2131362288;
	public static final int edittext_message_answer = 2131362289;
	public static final int edittext_pin = 2131362290;
	public static final int edittext_support_email = 2131362291;
	public static final int edittext_support_input = 2131362292;
	public static final int edittext_tan = 2131362293;
	public static final int edittext_user_comment = 2131362294;
	/**
	 * eightLabelCheck is one above eightLabel (2131362296 and 2131362295). The oneDigitLabel,
	 * oneSpecialCharacterLabel and oneUpperLabel families further down repeat the pattern at
	 * 2131362654 to 2131362659, but they sit far from this pair, so the families cannot be reached
	 * from one another by an offset.
	 */
	public static final int eightLabel = 2131362295;
	public static final int eightLabelCheck = 2131362296;
	public static final int empty_text_view = 2131362297;
	public static final int end = 2131362298;
	public static final int end_padder = 2131362299;
	public static final int errorDarenschutzTxt = 2131362302;
	public static final int errorEmailTxt = 2131362303;
	public static final int errorFinger = 2131362304;
	public static final int errorFingerExplain = 2131362305;
	public static final int errorTxt = 2131362306;
	public static final int error_text_field = 2131362307;
	public static final int expand_activities_button = 2131362309;
	public static final int expandableLayout = 2131362310;
	public static final int expanded_menu = 2131362311;
	public static final int fab_label = 2131362312;
	public static final int fade = 2131362313;
	public static final int faq_layout_button = 2131362314;
	public static final int faq_progressbar = 2131362315;
	public static final int faq_textview = 2131362316;
	public static final int faq_view = 2131362317;
	public static final int faq_webview = 2131362318;
	public static final int fastOutLinearIn = 2131362319;
	public static final int fastOutSlowIn = 2131362320;
	/**
	 * The five feedback_sendeprotokoll_liste_item_ fields (2131362321 to 2131362325) end in the
	 * same words as the five sendeprotokoll_liste_item_ fields further down (2131362754 to
	 * 2131362758), yet each pair differs by 433. The two sets are distinct ids and cannot be
	 * swapped for one another.
	 */
	public static final int feedback_sendeprotokoll_liste_item_datum = 2131362321;
	public static final int feedback_sendeprotokoll_liste_item_hinweis = 2131362322;
	public static final int feedback_sendeprotokoll_liste_item_kontoname = 2131362323;
	public static final int feedback_sendeprotokoll_liste_item_transaktionsname = 2131362324;
	public static final int feedback_sendeprotokoll_liste_item_typ = 2131362325;
	public static final int feedback_sendeprotokoll_senden = 2131362326;
	public static final int fill = 2131362327;
	/**
	 * filled at 2131362330 is three above fill at 2131362327. fixed, below, is two above
	 * fingerprint_subtitle.
	 */
	public static final int filled = 2131362330;
	public static final int filter_chip = 2131362331;
	public static final int filter_layout = 2131362332;
	public static final int fingerNotice = 2131362333;
	public static final int fingerXplain = 2131362334;
	public static final int fingerprint_description = 2131362335;
	public static final int fingerprint_error = 2131362336;
	public static final int fingerprint_icon = 2131362337;
	public static final int fingerprint_subtitle = 2131362338;
	public static final int fixed = 2131362340;
	public static final int flatButtonContainer = 2131362341;
	public static final int flatExpandCollapse = 2131362342;
	public static final int flatIdAnmeldenButton = 2131362343;
	public static final int flatInfoTxt = 2131362344;
	public static final int flatProfileFlatFull = 2131362345;
	public static final int flatProfileSMIdLabel = 2131362346;
	public static final int flatProfileSMIdTxt = 2131362347;
	public static final int flatProfileStandard = 2131362348;
	public static final int flatProfileTitle = 2131362349;
	public static final int flatProfileVersionContainer = 2131362350;
	public static final int flatSMIDContainer = 2131362351;
	public static final int flatTitleContainer = 2131362352;
	public static final int flatVorteilenButton = 2131362353;
	/**
	 * The flat_trigger_ fields (2131362354 to 2131362358) fall between flatVorteilenButton
	 * (2131362353) and flatbudgeItem (2131362359) because V (86) < underscore (95) < b (98).
	 */
	public static final int flat_trigger_button = 2131362354;
	public static final int flat_trigger_header = 2131362355;
	public static final int flat_trigger_text = 2131362356;
	public static final int flat_trigger_title = 2131362357;
	public static final int flat_trigger_view = 2131362358;
	public static final int flatbudgeItem = 2131362359;
	public static final int flicker_layout = 2131362360;
	public static final int flicker_seek_speed = 2131362361;
	public static final int flicker_seek_zoom = 2131362362;
	public static final int forever = 2131362363;
	public static final int format_text_view = 2131362364;
	public static final int forteileTxt = 2131362365;
	public static final int fragment_container = 2131362366;
	public static final int fragment_container_profile = 2131362367;
	public static final int fragment_container_view_tag = 2131362368;
	public static final int fragment_dialog_container_id = 2131362369;
	public static final int fragment_einstellungen = 2131362370;
	public static final int fragment_onBoard_container = 2131362371;
	public static final int fragment_widf_container = 2131362372;
	public static final int function_buttons = 2131362373;
	public static final int ghost = 2131362374;
	public static final int ghost_view = 2131362375;
	public static final int ghost_view_holder = 2131362376;
	public static final int group_divider = 2131362377;
	public static final int groupsearch = 2131362378;
	/**
	 * The 103 gv_ fields fill one unbroken run from 2131362379 to 2131362481 (2481 − 2379 + 1 =
	 * 103), ordered by the words after the prefix. header_inpurchase resumes the list at
	 * 2131362482.
	 */
	public static final int gv_action_show_onboarding = 2131362379;
	public static final int gv_activity_indicator = 2131362380;
	public static final int gv_activity_indicator_background = 2131362381;
	public static final int gv_add_page_icon = 2131362382;
	public static final int gv_analysis_hint_container = 2131362383;
	public static final int gv_analysis_hint_headline = 2131362384;
	public static final int gv_analysis_hint_image = 2131362385;
	public static final int gv_analysis_hint_text = 2131362386;
	public static final int gv_analysis_message = 2131362387;
	public static final int gv_analysis_overlay = 2131362388;
	public static final int gv_app_icon = 2131362389;
	public static final int gv_app_label = 2131362390;
	public static final int gv_background = 2131362391;
	public static final int gv_badge = 2131362392;
	public static final int gv_bottom_panel = 2131362393;
	public static final int gv_bottom_panel_text = 2131362394;
	public static final int gv_bumps = 2131362395;
	public static final int gv_button_camera_flash = 2131362396;
	public static final int gv_button_camera_flash_bottom_left = 2131362397;
	public static final int gv_button_camera_flash_bottom_right = 2131362398;
	public static final int gv_button_camera_flash_left_of_trigger = 2131362399;
	public static final int gv_button_camera_no_permission = 2131362400;
	public static final int gv_button_camera_trigger = 2131362401;
	public static final int gv_button_delete = 2131362402;
	public static final int gv_button_error = 2131362403;
	public static final int gv_button_import_document = 2131362404;
	public static final int gv_button_next = 2131362405;
	public static final int gv_button_no_results_back = 2131362406;
	public static final int gv_button_photo_tips_camera = 2131362407;
	public static final int gv_button_rotate = 2131362408;
	public static final int gv_camera_focus_indicator = 2131362409;
	public static final int gv_camera_preview = 2131362410;
	public static final int gv_camera_preview_shade = 2131362411;
	public static final int gv_camera_qrcode_detected_popup_icon = 2131362412;
	public static final int gv_camera_qrcode_detected_popup_message_2 = 2131362413;
	public static final int gv_document_import_button_container = 2131362414;
	public static final int gv_document_import_hint_close_button = 2131362415;
	public static final int gv_document_import_hint_container = 2131362416;
	public static final int gv_document_import_hint_container_arrow = 2131362417;
	public static final int gv_file_import_header = 2131362418;
	public static final int gv_file_providers = 2131362419;
	public static final int gv_flash_button_container = 2131362420;
	public static final int gv_format_info_item_icon_background = 2131362421;
	public static final int gv_format_info_item_icon_foreground = 2131362422;
	public static final int gv_format_info_item_label = 2131362423;
	public static final int gv_formats_list = 2131362424;
	public static final int gv_fragment_analyze_document = 2131362425;
	public static final int gv_fragment_camera = 2131362426;
	public static final int gv_fragment_noresults = 2131362427;
	public static final int gv_fragment_onboarding = 2131362428;
	public static final int gv_fragment_review_document = 2131362429;
	public static final int gv_fragment_review_multi_page_document = 2131362430;
	public static final int gv_handle = 2131362431;
	public static final int gv_help_item_title = 2131362432;
	public static final int gv_help_items = 2131362433;
	public static final int gv_highlight = 2131362434;
	public static final int gv_image_camera_no_permission = 2131362435;
	public static final int gv_image_container = 2131362436;
	public static final int gv_image_corners = 2131362437;
	public static final int gv_image_document = 2131362438;
	public static final int gv_image_onboarding = 2131362439;
	public static final int gv_image_picture = 2131362440;
	public static final int gv_image_stack = 2131362441;
	public static final int gv_image_stack_placeholder = 2131362442;
	public static final int gv_layout_camera_no_permission = 2131362443;
	public static final int gv_layout_document_container = 2131362444;
	public static final int gv_layout_error = 2131362445;
	public static final int gv_layout_page_indicators = 2131362446;
	public static final int gv_layout_root = 2131362447;
	public static final int gv_new_photo = 2131362448;
	public static final int gv_no_results_header = 2131362449;
	public static final int gv_no_results_header_separator = 2131362450;
	public static final int gv_no_results_headline = 2131362451;
	public static final int gv_no_results_scrollview = 2131362452;
	public static final int gv_onboarding_viewpager = 2131362453;
	public static final int gv_page_indicator = 2131362454;
	public static final int gv_pdf_filename = 2131362455;
	public static final int gv_pdf_info = 2131362456;
	public static final int gv_pdf_page_count = 2131362457;
	public static final int gv_photo_tips_headline = 2131362458;
	public static final int gv_photo_tips_scrollview = 2131362459;
	public static final int gv_progress_activity = 2131362460;
	public static final int gv_qrcode_detected_popup_container = 2131362461;
	public static final int gv_reorder_pages_tip = 2131362462;
	public static final int gv_root = 2131362463;
	public static final int gv_section_1_illustration = 2131362464;
	public static final int gv_section_title = 2131362465;
	public static final int gv_space = 2131362466;
	public static final int gv_stack_item_1 = 2131362467;
	public static final int gv_stack_item_2 = 2131362468;
	public static final int gv_stack_item_3 = 2131362469;
	public static final int gv_stack_subtitle = 2131362470;
	public static final int gv_stub_camera_no_permission = 2131362471;
	public static final int gv_supported_formats_item_header = 2131362472;
	public static final int gv_text_camera_no_permission = 2131362473;
	public static final int gv_text_error = 2131362474;
	public static final int gv_text_message = 2131362475;
	public static final int gv_thumbnail_container = 2131362476;
	public static final int gv_thumbnails_panel = 2131362477;
	public static final int gv_toolbar = 2131362478;
	public static final int gv_upload_result_icon_background = 2131362479;
	public static final int gv_upload_result_icon_foreground = 2131362480;
	public static final int gv_view_pager = 2131362481;
	/**
	 * header_inpurchase (2131362482), home (2131362484) and horizontal (2131362486) step by two.
	 */
	public static final int header_inpurchase = 2131362482;
	public static final int home = 2131362484;
	public static final int horizontal = 2131362486;
	public static final int ibanContainer = 2131362487;
	public static final int ibanLbl = 2131362488;
	public static final int icon = 2131362489;
	public static final int iconFinger = 2131362490;
	public static final int icon_frame = 2131362491;
	public static final int icon_group = 2131362492;
	public static final int icon_only = 2131362493;
	public static final int idStartLayout = 2131362494;
	public static final int image = 2131362496;
	public static final int imageview_attachment_open = 2131362497;
	public static final int imageview_attachment_save = 2131362498;
	public static final int indicator = 2131362499;
	public static final int indicatorView = 2131362500;
	public static final int info = 2131362501;
	public static final int infoContainer = 2131362502;
	public static final int italic = 2131362503;
	public static final int item_entry_container = 2131362504;
	public static final int item_entry_imageview_image = 2131362505;
	public static final int item_entry_separator_line = 2131362506;
	public static final int item_entry_text = 2131362507;
	public static final int item_entry_title = 2131362508;
	public static final int item_header_section = 2131362509;
	public static final int item_header_section_title = 2131362510;
	public static final int item_touch_helper_previous_elevation = 2131362511;
	public static final int kauf_button = 2131362512;
	public static final int kdc_server_txt = 2131362513;
	/**
	 * kea1_autocompletetextview_blz and kea1_toggle_button (2131362514 and 2131362515) come first,
	 * then keaBIC through keaToggleBtnKundenId, then the kea_ fields from 2131362522, since 1 (49)
	 * < B (66) < T (84) < underscore (95).
	 */
	public static final int kea1_autocompletetextview_blz = 2131362514;
	public static final int kea1_toggle_button = 2131362515;
	public static final int keaBIC = 2131362516;
	public static final int keaBLZ = 2131362517;
	public static final int keaCloudHint = 2131362518;
	public static final int keaSchritt1Text = 2131362519;
	public static final int keaToggleBtnBenutzerkennung = 2131362520;
	public static final int keaToggleBtnKundenId = 2131362521;
	public static final int kea_bankname = 2131362522;
	public static final int kea_benutzer = 2131362523;
	public static final int kea_benutzer_label = 2131362524;
	public static final int kea_benutzerkennung = 2131362525;
	public static final int kea_hilfetext = 2131362526;
	public static final int kea_kundenId = 2131362527;
	public static final int kea_schritt1_linear = 2131362528;
	public static final int kea_schritt2_container_kundenId = 2131362529;
	public static final int kea_schritt2_view = 2131362530;
	public static final int kea_schritt3_chkBox_einrichten = 2131362531;
	public static final int kea_schritt3_kontoname = 2131362532;
	public static final int kea_schritt3_kontonummer = 2131362533;
	public static final int kea_schritt3_text = 2131362534;
	public static final int kea_schritt3_view = 2131362535;
	public static final int kea_step3_additional_hint = 2131362536;
	public static final int kea_tan_beninfo = 2131362537;
	public static final int kea_tan_medien = 2131362538;
	public static final int kea_tan_medien_label = 2131362539;
	public static final int kea_tan_medium_label = 2131362540;
	public static final int kea_tan_smsinfo = 2131362541;
	public static final int kea_tan_verfahren = 2131362542;
	public static final int kea_tan_verfahren_label = 2131362543;
	/**
	 * kontenVerwaltung_addAccount (2131362544) and kontoListe_addAccount (2131362545) share their
	 * last word but are different ids one apart.
	 */
	public static final int kontenVerwaltung_addAccount = 2131362544;
	public static final int kontoListe_addAccount = 2131362545;
	public static final int kontosort_icon = 2131362546;
	public static final int kontosort_name = 2131362547;
	public static final int kontosort_nummer = 2131362548;
	public static final int label = 2131362549;
	public static final int labeled = 2131362550;
	public static final int largeLabel = 2131362551;
	public static final int launch_product_query = 2131362552;
	public static final int layout_attachment_buttons = 2131362553;
	public static final int layout_attachment_thinline = 2131362554;
	public static final int layout_charting = 2131362555;
	public static final int layout_kea3 = 2131362556;
	public static final int layout_phone_numbers_container = 2131362557;
	public static final int layout_root = 2131362558;
	public static final int left = 2131362559;
	public static final int left_pane = 2131362560;
	public static final int light = 2131362561;
	public static final int line1 = 2131362562;
	public static final int line3 = 2131362563;
	public static final int linear = 2131362564;
	public static final int linearOutSlowIn = 2131362565;
	public static final int linkButton = 2131362566;
	public static final int linkButton_email_change = 2131362567;
	public static final int linkButton_manuel = 2131362568;
	public static final int linkButton_new_send = 2131362569;
	public static final int linkButton_wiederherstellen = 2131362570;
	/**
	 * list, listMode and list_empty run from 2131362571 to 2131362573: the bare word first, then M
	 * (77), then the underscore (95).
	 */
	public static final int list = 2131362571;
	public static final int listMode = 2131362572;
	public static final int list_empty = 2131362573;
	public static final int list_item = 2131362574;
	public static final int list_view_container = 2131362575;
	public static final int ll_detail_cats = 2131362576;
	public static final int lms_server_txt = 2131362577;
	public static final int loading_spinner = 2131362578;
	public static final int logInButCont = 2131362579;
	public static final int logheadcon = 2131362580;
	public static final int logyoucont = 2131362581;
	public static final int mainContent = 2131362582;
	public static final int main_fragment_container_id = 2131362583;
	public static final int manuelEnrichtenLink = 2131362584;
	public static final int marquee = 2131362585;
	public static final int masked = 2131362586;
	public static final int master = 2131362587;
	public static final int media_actions = 2131362588;
	public static final int menu_aendern = 2131362589;
	public static final int menu_category_add = 2131362590;
	public static final int menu_category_delete = 2131362591;
	public static final int menu_category_edit = 2131362592;
	public static final int menu_list_filter = 2131362593;
	public static final int menu_loeschen = 2131362594;
	public static final int message = 2131362595;
	public static final int messageFolderImage = 2131362596;
	public static final int messageFolderName = 2131362597;
	public static final int messageHeader = 2131362598;
	public static final int messageSelectBox = 2131362599;
	public static final int message_sender = 2131362600;
	public static final int message_subject = 2131362601;
	public static final int message_timestamp = 2131362602;
	public static final int meta_text_view = 2131362603;
	public static final int meta_text_view_label = 2131362604;
	public static final int middle = 2131362605;
	public static final int middle_container = 2131362606;
	public static final int mini = 2131362607;
	public static final int month_grid = 2131362608;
	public static final int month_navigation_bar = 2131362609;
	public static final int month_navigation_fragment_toggle = 2131362610;
	public static final int month_navigation_next = 2131362611;
	public static final int month_navigation_previous = 2131362612;
	public static final int month_title = 2131362613;
	/**
	 * The 20 mtrl_ fields run from 2131362614 to 2131362633 without a gap (2633 − 2614 + 1 = 20).
	 */
	public static final int mtrl_calendar_day_selector_frame = 2131362614;
	public static final int mtrl_calendar_days_of_week = 2131362615;
	public static final int mtrl_calendar_frame = 2131362616;
	public static final int mtrl_calendar_main_pane = 2131362617;
	public static final int mtrl_calendar_months = 2131362618;
	public static final int mtrl_calendar_selection_frame = 2131362619;
	public static final int mtrl_calendar_text_input_frame = 2131362620;
	public static final int mtrl_calendar_year_selector_frame = 2131362621;
	public static final int mtrl_card_checked_layer_id = 2131362622;
	public static final int mtrl_child_content_container = 2131362623;
	public static final int mtrl_internal_children_alpha_tag = 2131362624;
	public static final int mtrl_picker_fullscreen = 2131362625;
	public static final int mtrl_picker_header = 2131362626;
	public static final int mtrl_picker_header_selection_text = 2131362627;
	public static final int mtrl_picker_header_title_and_selection = 2131362628;
	public static final int mtrl_picker_header_toggle = 2131362629;
	public static final int mtrl_picker_text_input_date = 2131362630;
	public static final int mtrl_picker_text_input_range_end = 2131362631;
	public static final int mtrl_picker_text_input_range_start = 2131362632;
	public static final int mtrl_picker_title_text = 2131362633;
	public static final int multiply = 2131362634;
	public static final int navigation_header_container = 2131362636;
	/**
	 * noCloudItemsContainer (2131362639) is declared before noAccountsText (2131362638), although
	 * its value is larger and its name sorts later (A before C). Here the declaration order
	 * follows neither value nor name, so it is only a rough guide and must not be searched as if
	 * it were sorted.
	 */
	public static final int noCloudItemsContainer = 2131362639;
	public static final int noAccountsText = 2131362638;
	/**
	 * none at 2131362641 is two above the larger of the two fields just above.
	 */
	public static final int none = 2131362641;
	public static final int normal = 2131362642;
	public static final int noticeGini = 2131362643;
	public static final int notification_background = 2131362644;
	public static final int notification_main_column = 2131362645;
	public static final int notification_main_column_container = 2131362646;
	public static final int numberOfCloudAccountsSync = 2131362647;
	public static final int off = 2131362648;
	public static final int oldPasswordLabel = 2131362649;
	public static final int old_password_edit = 2131362650;
	public static final int on = 2131362651;
	public static final int onAttachStateChangeListener = 2131362652;
	public static final int onDateChanged = 2131362653;
	public static final int oneDigitLabel = 2131362654;
	public static final int oneDigitLabelCheck = 2131362655;
	public static final int oneSpecialCharacterLabel = 2131362656;
	public static final int oneSpecialCharacterLabelCheck = 2131362657;
	public static final int oneUpperLabel = 2131362658;
	public static final int oneUpperLabelCheck = 2131362659;
	public static final int osplus_dontshow = 2131362660;
	public static final int osplus_infomsg = 2131362661;
	public static final int outline = 2131362662;
	public static final int overshoot = 2131362663;
	public static final int parallax = 2131362664;
	public static final int parentPanel = 2131362665;
	public static final int parent_matrix = 2131362666;
	public static final int passwordStrengthIndicator = 2131362667;
	public static final int password_edit_1 = 2131362668;
	public static final int password_edit_2 = 2131362669;
	public static final int password_meter = 2131362670;
	public static final int password_textview_headline = 2131362671;
	public static final int password_toggle = 2131362672;
	public static final int passwortStaerke = 2131362673;
	public static final int pb2 = 2131362674;
	public static final int phone_numbers_entry_button_rufnummer = 2131362676;
	public static final int phone_numbers_entry_info = 2131362677;
	public static final int phone_numbers_entry_name = 2131362678;
	public static final int phototan_imageview = 2131362679;
	public static final int phototan_layout = 2131362680;
	/**
	 * pin (2131362681) precedes the pin_ fields. pin_benutzerkennung_bez, _text and _zeile take
	 * 2131362682 to 2131362684. In the institute fields, pin_institutbic_zeil and
	 * pin_institutname_zeil (2131362686 and 2131362687) come before pin_institutsbic_bez
	 * (2131362688) because b and n sort before s. A zeil field therefore does not sit next to the
	 * bez and text fields that share its stem.
	 */
	public static final int pin = 2131362681;
	public static final int pin_benutzerkennung_bez = 2131362682;
	public static final int pin_benutzerkennung_text = 2131362683;
	public static final int pin_benutzerkennung_zeile = 2131362684;
	public static final int pin_eingabe_ok = 2131362685;
	public static final int pin_institutbic_zeil = 2131362686;
	public static final int pin_institutname_zeil = 2131362687;
	public static final int pin_institutsbic_bez = 2131362688;
	public static final int pin_institutsbic_text = 2131362689;
	public static final int pin_institutsname_bez = 2131362690;
	public static final int pin_institutsname_text = 2131362691;
	public static final int pin_kontoname_bez = 2131362692;
	public static final int pin_kontoname_text = 2131362693;
	public static final int pin_kontoname_zeile = 2131362694;
	public static final int pin_speichern_warning = 2131362695;
	public static final int pin_zweck = 2131362696;
	public static final int preview_view = 2131362697;
	public static final int progressBar = 2131362698;
	public static final int progress_circular = 2131362699;
	public static final int progress_horizontal = 2131362700;
	public static final int progressindicator = 2131362701;
	public static final int quit = 2131362702;
	public static final int radio = 2131362703;
	public static final int rating_layout = 2131362704;
	public static final int recycler_view = 2131362705;
	public static final int restart_preview = 2131362706;
	public static final int result_button_view = 2131362707;
	public static final int result_view = 2131362708;
	public static final int return_scan_result = 2131362709;
	public static final int right = 2131362710;
	public static final int right_icon = 2131362711;
	public static final int right_pane = 2131362712;
	public static final int right_side = 2131362713;
	public static final int root_drawer = 2131362714;
	public static final int root_view = 2131362715;
	public static final int rounded = 2131362716;
	/**
	 * saldoBar, saldoBarAllAccounts and saldo_view take 2131362717 to 2131362719; the bare name
	 * first, then A (65), then the underscore (95).
	 */
	public static final int saldoBar = 2131362717;
	public static final int saldoBarAllAccounts = 2131362718;
	public static final int saldo_view = 2131362719;
	public static final int save_non_transition_alpha = 2131362720;
	public static final int save_overlay_view = 2131362721;
	public static final int scale = 2131362722;
	public static final int screen = 2131362723;
	/**
	 * scrollIndicatorDown at 2131362725 is two above screen. scrollView (2131362727) precedes
	 * scrollable (2131362728) because V (86) < a (97).
	 */
	public static final int scrollIndicatorDown = 2131362725;
	public static final int scrollIndicatorUp = 2131362726;
	public static final int scrollView = 2131362727;
	public static final int scrollable = 2131362728;
	/**
	 * The ten search_ fields run from 2131362729 to 2131362738 without a gap.
	 */
	public static final int search_badge = 2131362729;
	public static final int search_bar = 2131362730;
	public static final int search_button = 2131362731;
	public static final int search_close_btn = 2131362732;
	public static final int search_edit_frame = 2131362733;
	public static final int search_go_btn = 2131362734;
	public static final int search_mag_icon = 2131362735;
	public static final int search_plate = 2131362736;
	public static final int search_src_text = 2131362737;
	public static final int search_voice_btn = 2131362738;
	public static final int secmedium_selection_ok = 2131362739;
	public static final int secmedium_spinner = 2131362740;
	public static final int secmode_spinner = 2131362741;
	public static final int section_content = 2131362742;
	public static final int section_header = 2131362743;
	public static final int seekbar = 2131362744;
	public static final int seekbar_value = 2131362745;
	public static final int select_dialog_listview = 2131362746;
	public static final int selected = 2131362747;
	public static final int sendeprotokoll_eintraege_expanding_list_view = 2131362748;
	public static final int sendeprotokoll_eintraege_item_expanding = 2131362749;
	public static final int sendeprotokoll_eintraege_item_image = 2131362750;
	public static final int sendeprotokoll_eintraege_item_nummer = 2131362751;
	public static final int sendeprotokoll_eintraege_item_text = 2131362752;
	public static final int sendeprotokoll_eintraege_item_title = 2131362753;
	public static final int sendeprotokoll_liste_item_datum = 2131362754;
	public static final int sendeprotokoll_liste_item_hinweis = 2131362755;
	public static final int sendeprotokoll_liste_item_kontoname = 2131362756;
	public static final int sendeprotokoll_liste_item_transaktionsname = 2131362757;
	public static final int sendeprotokoll_liste_item_typ = 2131362758;
	public static final int settingsicon = 2131362759;
	public static final int sfp_server_txt = 2131362760;
	public static final int share_button = 2131362761;
	public static final int shopper_button = 2131362762;
	public static final int shortcut = 2131362763;
	/**
	 * slide at 2131362768 is five above shortcut at 2131362763, the widest step between neighbours
	 * in this stretch.
	 */
	public static final int slide = 2131362768;
	public static final int slidingTab = 2131362769;
	/**
	 * The sm_layout_input_ fields (2131362770 to 2131362774) precede smallLabel (2131362775)
	 * because the underscore (95) is below a (97).
	 */
	public static final int sm_layout_input_edittext = 2131362770;
	public static final int sm_layout_input_errortext = 2131362771;
	public static final int sm_layout_input_label = 2131362772;
	public static final int sm_layout_input_optional = 2131362773;
	public static final int sm_layout_input_textinputlayout = 2131362774;
	public static final int smallLabel = 2131362775;
	public static final int smid = 2131362776;
	public static final int smidTxt = 2131362777;
	public static final int smid_base_url_txt = 2131362778;
	public static final int sms_info = 2131362779;
	public static final int smstanwarning = 2131362780;
	public static final int smw_server_txt = 2131362781;
	public static final int snackbar_action = 2131362782;
	public static final int snackbar_text = 2131362783;
	/**
	 * sorticon at 2131362786 is three above snackbar_text at 2131362783.
	 */
	public static final int sorticon = 2131362786;
	public static final int spacer = 2131362787;
	public static final int spinner = 2131362788;
	public static final int splash = 2131362789;
	public static final int split_action_bar = 2131362790;
	public static final int src_atop = 2131362791;
	public static final int src_in = 2131362792;
	public static final int src_over = 2131362793;
	public static final int standard = 2131362794;
	public static final int starAvatar = 2131362795;
	public static final int starmoney_pp = 2131362796;
	public static final int start = 2131362797;
	public static final int status_bar_latest_event_content = 2131362798;
	public static final int status_view = 2131362799;
	public static final int stretch = 2131362800;
	public static final int submenuarrow = 2131362801;
	public static final int submit_area = 2131362802;
	public static final int support_toolbar = 2131362803;
	public static final int support_tv_choose_protocols = 2131362804;
	public static final int sv_detail_categories = 2131362805;
	public static final int swipe_container_id = 2131362806;
	public static final int swipe_to_refresh_header = 2131362807;
	public static final int switchWidget = 2131362808;
	public static final int syncContainer = 2131362809;
	public static final int syncSwitch = 2131362810;
	public static final int sync_url_txt = 2131362811;
	public static final int tabMode = 2131362812;
	public static final int tab_widget_container = 2131362813;
	public static final int tab_widget_container_parent = 2131362814;
	public static final int table_cell1 = 2131362815;
	public static final int table_cell2 = 2131362816;
	public static final int table_cell3 = 2131362817;
	public static final int table_layout = 2131362818;
	public static final int table_row = 2131362819;
	/**
	 * table_title2 (2131362822) is declared above table_title (2131362820), table_title1
	 * (2131362821) and table_title3 (2131362823). By value and by name it belongs between
	 * table_title1 and table_title3, so its place in the listing says nothing about its number.
	 */
	public static final int table_title2 = 2131362822;
	public static final int table_title = 2131362820;
	public static final int table_title1 = 2131362821;
	public static final int table_title3 = 2131362823;
	public static final int tabsIcon = 2131362824;
	public static final int tabsLayout = 2131362825;
	public static final int tabsText = 2131362826;
	/**
	 * The eight tag_ fields run from 2131362827 to 2131362834 without a gap.
	 */
	public static final int tag_accessibility_actions = 2131362827;
	public static final int tag_accessibility_clickable_spans = 2131362828;
	public static final int tag_accessibility_heading = 2131362829;
	public static final int tag_accessibility_pane_title = 2131362830;
	public static final int tag_screen_reader_focusable = 2131362831;
	public static final int tag_transition_group = 2131362832;
	public static final int tag_unhandled_key_event_manager = 2131362833;
	public static final int tag_unhandled_key_listeners = 2131362834;
	public static final int take_photo_button_flash = 2131362835;
	public static final int tandialog_include = 2131362836;
	public static final int tandialog_title = 2131362837;
	public static final int taninput_additional_hint = 2131362838;
	public static final int taninput_clickable_link = 2131362839;
	public static final int taninput_content = 2131362840;
	public static final int taninput_label = 2131362841;
	public static final int taninput_laenderkennzeichnung_image = 2131362842;
	public static final int taninput_table_layout = 2131362843;
	public static final int test_checkbox_android_button_tint = 2131362844;
	public static final int test_checkbox_app_button_tint = 2131362845;
	/**
	 * text2 (2131362847) follows text directly. textSpacerNoButtons is at 2131362849, and
	 * textWatcher at 2131362852 comes before text_input_end_icon at 2131362853 because W (87) <
	 * underscore (95). The textinput_ fields then follow text_view_save_pin because the underscore
	 * (95) < i (105).
	 */
	public static final int text = 2131362846;
	public static final int text2 = 2131362847;
	public static final int textSpacerNoButtons = 2131362849;
	public static final int textSpacerNoTitle = 2131362850;
	public static final int textWatcher = 2131362852;
	public static final int text_input_end_icon = 2131362853;
	public static final int text_input_start_icon = 2131362854;
	public static final int text_intro = 2131362855;
	public static final int text_spaet_erst = 2131362856;
	public static final int text_spaet_zweit = 2131362857;
	public static final int text_view_save_pin = 2131362858;
	public static final int textinput_counter = 2131362859;
	public static final int textinput_error = 2131362860;
	public static final int textinput_helper_text = 2131362861;
	public static final int textview_attachment_filename = 2131362862;
	public static final int textview_flicker_hinweis = 2131362863;
	public static final int textview_phototan_hinweis = 2131362864;
	public static final int ticContainer = 2131362865;
	public static final int time = 2131362866;
	public static final int time_text_view = 2131362867;
	/**
	 * title (2131362868), titleDividerNoCustom (2131362869) and title_template (2131362870) follow
	 * the same rule: the bare word, then upper-case D (68), then the underscore.
	 */
	public static final int title = 2131362868;
	public static final int titleDividerNoCustom = 2131362869;
	public static final int title_template = 2131362870;
	public static final int tls_container = 2131362871;
	public static final int toggleBtnPin = 2131362872;
	public static final int toggle_tracking_activated = 2131362873;
	public static final int toolbar_appbar_layout = 2131362874;
	/**
	 * top (2131362875), topPanel (2131362876) and top_pane (2131362877) are unrelated to the
	 * upper-case TOP_END and TOP_START at 2131361901 and 2131361902.
	 */
	public static final int top = 2131362875;
	public static final int topPanel = 2131362876;
	public static final int top_pane = 2131362877;
	public static final int touch_outside = 2131362878;
	/**
	 * The 47 transfer fields run unbroken from 2131362879 to 2131362925 (2925 − 2879 + 1 = 47) in
	 * spelling order, so labels, containers and values for one input are spread out rather than
	 * adjacent.
	 */
	public static final int transferAccountnumber = 2131362879;
	public static final int transferAmount = 2131362880;
	public static final int transferAmountLabel = 2131362881;
	public static final int transferAmountLinearLayout = 2131362882;
	public static final int transferBankcode = 2131362883;
	public static final int transferButtonLayout = 2131362884;
	public static final int transferCycle = 2131362885;
	public static final int transferCycleLabel = 2131362886;
	public static final int transferCycleLayout = 2131362887;
	public static final int transferEmail = 2131362888;
	public static final int transferEmailLabel = 2131362889;
	public static final int transferEmailLinearLayout = 2131362890;
	public static final int transferExecdateContainer = 2131362891;
	public static final int transferFirstExecdate = 2131362892;
	public static final int transferFirstExecdateContainer = 2131362893;
	public static final int transferFirstExecdateLabel = 2131362894;
	public static final int transferLastExecdate = 2131362895;
	public static final int transferLastExecdateContainer = 2131362896;
	public static final int transferLastExecdateLabel = 2131362897;
	/**
	 * transferPurposelines (2131362898), transferPurposelines2 (2131362899) and
	 * transferPurposelinesLabel (2131362900) show the digit 2 (50) sorting before upper-case L
	 * (76).
	 */
	public static final int transferPurposelines = 2131362898;
	public static final int transferPurposelines2 = 2131362899;
	public static final int transferPurposelinesLabel = 2131362900;
	public static final int transferPurposelinesLayout = 2131362901;
	public static final int transferReceiver = 2131362902;
	public static final int transferReceiverAccountContainer = 2131362903;
	public static final int transferReceiverAccountSpinnerContainer = 2131362904;
	public static final int transferReceiverLabel = 2131362905;
	public static final int transferReceiverSpinner = 2131362906;
	public static final int transferReceiverText = 2131362907;
	public static final int transferSourceAccount = 2131362908;
	public static final int transferSourceAccountBlz = 2131362909;
	public static final int transferSourceAccountBlzLabel = 2131362910;
	public static final int transferSourceAccountChooseKto = 2131362911;
	public static final int transferSourceAccountChooseKtoError = 2131362912;
	public static final int transferSourceAccountContainer = 2131362913;
	public static final int transferSourceAccountContainerBlz = 2131362914;
	public static final int transferSourceAccountContainerKto = 2131362915;
	public static final int transferSourceAccountEntry = 2131362916;
	public static final int transferSourceAccountHint = 2131362917;
	public static final int transferSourceAccountIcon = 2131362918;
	public static final int transferSourceAccountKto = 2131362919;
	public static final int transferSourceAccountKtoLabel = 2131362920;
	public static final int transferSourceAccountLabel = 2131362921;
	public static final int transferSourceAccountName = 2131362922;
	public static final int transferSourceAccountSMSWarning = 2131362923;
	public static final int transferTargetAccountChooseKto = 2131362924;
	public static final int transferTargetAccountChooseKtoError = 2131362925;
	public static final int transition_current_scene = 2131362926;
	public static final int transition_layout_save = 2131362927;
	public static final int transition_position = 2131362928;
	public static final int transition_scene_layoutid_cache = 2131362929;
	public static final int transition_transform = 2131362930;
	public static final int triangle = 2131362931;
	public static final int triggerOnClick = 2131362932;
	/**
	 * tvIsRooted and tvIsRootedContainer (2131362933 and 2131362934) precede the tv_ fields
	 * because upper-case I (73) is below the underscore (95).
	 */
	public static final int tvIsRooted = 2131362933;
	public static final int tvIsRootedContainer = 2131362934;
	public static final int tv_amount_new_turnovers = 2131362935;
	public static final int tv_amount_new_turnovers_messages = 2131362936;
	public static final int tv_cat_title = 2131362937;
	public static final int tv_cat_value = 2131362938;
	public static final int tv_catview_subtitle = 2131362939;
	public static final int tv_depot_bestand_details_content = 2131362940;
	public static final int tv_depot_bestand_details_header = 2131362941;
	public static final int tv_depot_bestand_details_item = 2131362942;
	public static final int tv_depot_bestand_details_unterposten_content = 2131362943;
	public static final int tv_depot_bestand_details_unterposten_header = 2131362944;
	public static final int tv_depot_bestand_details_unterposten_item = 2131362945;
	public static final int tv_header = 2131362946;
	public static final int tv_received = 2131362947;
	public static final int tv_sender = 2131362948;
	public static final int tv_subject = 2131362949;
	public static final int type_text_view = 2131362950;
	/**
	 * umsatz_detail_doc_extension at 2131362951 shares a stem with the upper-case UmsatzDetails
	 * fields, yet sits 1041 above UmsatzDetailsBankBez (2131361910), because every upper-case name
	 * sorts before every lower-case one.
	 */
	public static final int umsatz_detail_doc_extension = 2131362951;
	public static final int umsatz_detail_doc_size = 2131362952;
	public static final int umsatz_detail_from_gallery = 2131362953;
	public static final int umsatz_detail_image_view_photo = 2131362954;
	public static final int umsatz_detail_layout_new_photo = 2131362955;
	public static final int umsatz_detail_take_photo = 2131362956;
	/**
	 * umsatz_details_layout_photos (2131362957) follows umsatz_detail_take_photo (2131362956)
	 * because the underscore after detail (95) is below s (115).
	 */
	public static final int umsatz_details_layout_photos = 2131362957;
	public static final int umsatz_details_view_pager_photos = 2131362958;
	public static final int umsatz_flat_teaser = 2131362959;
	public static final int unchecked = 2131362960;
	public static final int underline = 2131362961;
	public static final int uniform = 2131362962;
	public static final int unlabeled = 2131362963;
	public static final int up = 2131362964;
	/**
	 * user_star_1 to user_star_5 hold 2131362966 to 2131362970, so star n maps to 2131362965 + n.
	 * up sits two below the first of them at 2131362964.
	 */
	public static final int user_star_1 = 2131362966;
	public static final int user_star_2 = 2131362967;
	public static final int user_star_3 = 2131362968;
	public static final int user_star_4 = 2131362969;
	public static final int user_star_5 = 2131362970;
	public static final int verkauf_button = 2131362971;
	public static final int vertical = 2131362972;
	public static final int viewPager = 2131362973;
	public static final int view_offset_helper = 2131362974;
	public static final int view_photo_image_view_photo = 2131362975;
	public static final int viewfinder_view = 2131362976;
	public static final int visible = 2131362977;
	public static final int visible_removing_fragment_view_tag = 2131362978;
	public static final int vorteileTxt = 2131362979;
	public static final int webview = 2131362980;
	public static final int webview_fragment = 2131362981;
	public static final int webview_text = 2131362982;
	public static final int wide = 2131362983;
	public static final int widf_code_expaination = 2131362984;
	public static final int widf_email_eingabe = 2131362985;
	public static final int widf_passwort_eingabe = 2131362986;
	public static final int widf_passwort_wieder_eingabe = 2131362987;
	public static final int widf_resend_text = 2131362988;
	/**
	 * wrap_content at 2131362990 is two above widf_resend_text at 2131362988.
	 */
	public static final int wrap_content = 2131362990;
	/**
	 * zv_item_entry_container (2131362991) precedes zvmenu_layout (2131362992) because the
	 * underscore (95) is below m (109).
	 */
	public static final int zv_item_entry_container = 2131362991;
	public static final int zvmenu_layout = 2131362992;
	/**
	 * zvmenu_warning holds 2131362993, the largest value in the class. From the first field's
	 * 2131361793 the values span 1201 numbers, while the class declares 1162 fields, so 39 numbers
	 * in that span belong to no field here.
	 */
	public static final int zvmenu_warning = 2131362993;
}
