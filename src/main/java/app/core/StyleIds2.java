/*
 * Holds a flat table of named int values as static final fields of one class, with no methods and
 * no instance state, so callers simply read a value by its field name. Values rise strictly from
 * top to bottom, from 2131951616 to 2131952560, with a few unused stretches, so each name has its
 * own value and nothing here maps a value back to a name. Every field except DefaultTextAppearance
 * and MaterialAlertDialogStyle is a compile-time constant that javac copies into any class reading
 * it. Those two are blank finals that get their values in the static block at the end and are read
 * from the class at run time.
 */
package app.core;

/**
 * Every member is a static int field, so the class works only as a namespace and callers write
 * StyleIds2.Badge and the like. The final modifier blocks subclassing. No constructor is declared,
 * so Java supplies a public no-argument one, but an instance would carry no state of its own.
 */
public final class StyleIds2 {
  /**
   * Lowest value in the table. Values mostly grow by one per field, and the highest,
   * widfLayoutStyle, is 2131952560, so the whole table spans 2131952560 - 2131951616 = 944 steps.
   * Because each field is larger than the one declared before it, no two names share a value, and
   * a switch over the constant fields never has clashing case labels.
   */
  public static final int ActionBar_Solid_AppLoginTheme = 2131951616;

  /**
   * A field with an initializer like this is a constant variable. javac copies 2131951617 into
   * every class that reads ActionContainerMD, and such a read does not start initialization of
   * StyleIds2. A new number here therefore reaches a caller only after that caller is recompiled
   * as well.
   */
  public static final int ActionContainerMD = 2131951617;

  public static final int AlertDialog_AppCompat = 2131951618;

  public static final int AlertDialog_AppCompat_Light = 2131951619;

  public static final int Animation_AppCompat_Dialog = 2131951620;

  public static final int Animation_AppCompat_DropDownUp = 2131951621;

  public static final int Animation_AppCompat_Tooltip = 2131951622;

  public static final int Animation_Design_BottomSheetDialog = 2131951623;

  public static final int Animation_MaterialComponents_BottomSheetDialog = 2131951624;

  public static final int AppBottomSheetDialogTheme = 2131951625;

  /**
   * No field holds 2131951626, the value between AppBottomSheetDialogTheme (2131951625) and Badge
   * (2131951627). Values are unique but not contiguous, so code that walks the range by adding one
   * meets numbers that have no name in this class.
   */
  public static final int Badge = 2131951627;

  /**
   * Start of the Base_ names. They run without a hole from 2131951628 here to
   * Base_Widget_MaterialComponents_TextView at 2131951836, so the group holds 2131951836 -
   * 2131951628 + 1 = 209 fields, one for each value.
   */
  public static final int Base_AlertDialog_AppCompat = 2131951628;

  public static final int Base_AlertDialog_AppCompat_Light = 2131951629;

  public static final int Base_Animation_AppCompat_Dialog = 2131951630;

  public static final int Base_Animation_AppCompat_DropDownUp = 2131951631;

  public static final int Base_Animation_AppCompat_Tooltip = 2131951632;

  public static final int Base_CardView = 2131951633;

  public static final int Base_DialogWindowTitle_AppCompat = 2131951634;

  public static final int Base_DialogWindowTitleBackground_AppCompat = 2131951635;

  public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 2131951636;

  public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 2131951637;

  public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 2131951638;

  public static final int Base_TextAppearance_AppCompat = 2131951639;

  public static final int Base_TextAppearance_AppCompat_Body1 = 2131951640;

  public static final int Base_TextAppearance_AppCompat_Body2 = 2131951641;

  public static final int Base_TextAppearance_AppCompat_Button = 2131951642;

  public static final int Base_TextAppearance_AppCompat_Caption = 2131951643;

  public static final int Base_TextAppearance_AppCompat_Display1 = 2131951644;

  public static final int Base_TextAppearance_AppCompat_Display2 = 2131951645;

  public static final int Base_TextAppearance_AppCompat_Display3 = 2131951646;

  public static final int Base_TextAppearance_AppCompat_Display4 = 2131951647;

  public static final int Base_TextAppearance_AppCompat_Headline = 2131951648;

  public static final int Base_TextAppearance_AppCompat_Inverse = 2131951649;

  public static final int Base_TextAppearance_AppCompat_Large = 2131951650;

  public static final int Base_TextAppearance_AppCompat_Large_Inverse = 2131951651;

  public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 2131951652;

  public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 2131951653;

  public static final int Base_TextAppearance_AppCompat_Medium = 2131951654;

  public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 2131951655;

  public static final int Base_TextAppearance_AppCompat_Menu = 2131951656;

  public static final int Base_TextAppearance_AppCompat_SearchResult = 2131951657;

  public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 2131951658;

  public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 2131951659;

  public static final int Base_TextAppearance_AppCompat_Small = 2131951660;

  public static final int Base_TextAppearance_AppCompat_Small_Inverse = 2131951661;

  public static final int Base_TextAppearance_AppCompat_Subhead = 2131951662;

  public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 2131951663;

  public static final int Base_TextAppearance_AppCompat_Title = 2131951664;

  public static final int Base_TextAppearance_AppCompat_Title_Inverse = 2131951665;

  public static final int Base_TextAppearance_AppCompat_Tooltip = 2131951666;

  public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 2131951667;

  public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 2131951668;

  public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 2131951669;

  public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 2131951670;

  public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 2131951671;

  public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 2131951672;

  public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 2131951673;

  public static final int Base_TextAppearance_AppCompat_Widget_Button = 2131951674;

  public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 2131951675;

  public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 2131951676;

  public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 2131951677;

  public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 2131951678;

  public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 2131951679;

  public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 2131951680;

  public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 2131951681;

  public static final int Base_TextAppearance_AppCompat_Widget_Switch = 2131951682;

  public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 2131951683;

  public static final int Base_TextAppearance_MaterialComponents_Badge = 2131951684;

  public static final int Base_TextAppearance_MaterialComponents_Button = 2131951685;

  public static final int Base_TextAppearance_MaterialComponents_Headline6 = 2131951686;

  public static final int Base_TextAppearance_MaterialComponents_Subtitle2 = 2131951687;

  public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2131951688;

  public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 2131951689;

  public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 2131951690;

  public static final int Base_Theme_AppCompat = 2131951691;

  public static final int Base_Theme_AppCompat_CompactMenu = 2131951692;

  public static final int Base_Theme_AppCompat_Dialog = 2131951693;

  public static final int Base_Theme_AppCompat_Dialog_Alert = 2131951694;

  public static final int Base_Theme_AppCompat_Dialog_FixedSize = 2131951695;

  public static final int Base_Theme_AppCompat_Dialog_MinWidth = 2131951696;

  public static final int Base_Theme_AppCompat_DialogWhenLarge = 2131951697;

  public static final int Base_Theme_AppCompat_Light = 2131951698;

  public static final int Base_Theme_AppCompat_Light_DarkActionBar = 2131951699;

  public static final int Base_Theme_AppCompat_Light_Dialog = 2131951700;

  public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 2131951701;

  public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 2131951702;

  public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 2131951703;

  public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 2131951704;

  public static final int Base_Theme_MaterialComponents = 2131951705;

  public static final int Base_Theme_MaterialComponents_Bridge = 2131951706;

  public static final int Base_Theme_MaterialComponents_CompactMenu = 2131951707;

  public static final int Base_Theme_MaterialComponents_Dialog = 2131951708;

  public static final int Base_Theme_MaterialComponents_Dialog_Alert = 2131951709;

  public static final int Base_Theme_MaterialComponents_Dialog_Bridge = 2131951710;

  public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 2131951711;

  public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 2131951712;

  public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 2131951713;

  public static final int Base_Theme_MaterialComponents_Light = 2131951714;

  public static final int Base_Theme_MaterialComponents_Light_Bridge = 2131951715;

  public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 2131951716;

  public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 2131951717;

  public static final int Base_Theme_MaterialComponents_Light_Dialog = 2131951718;

  public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 2131951719;

  public static final int Base_Theme_MaterialComponents_Light_Dialog_Bridge = 2131951720;

  public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 2131951721;

  public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 2131951722;

  public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 2131951723;

  public static final int Base_ThemeOverlay_AppCompat = 2131951724;

  public static final int Base_ThemeOverlay_AppCompat_ActionBar = 2131951725;

  public static final int Base_ThemeOverlay_AppCompat_Dark = 2131951726;

  public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 2131951727;

  public static final int Base_ThemeOverlay_AppCompat_Dialog = 2131951728;

  public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 2131951729;

  public static final int Base_ThemeOverlay_AppCompat_Light = 2131951730;

  public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 2131951731;

  public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 2131951732;

  public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 2131951733;

  /**
   * The Base_V names are ordered as text, not by their numeric part: V14, V21, V22, V23, V26 and
   * V28 come before V7 because the character 7 sorts after 2. Their values simply follow their
   * position, so reordering these fields by number would break the ascending run.
   */
  public static final int Base_V14_Theme_MaterialComponents = 2131951734;

  public static final int Base_V14_Theme_MaterialComponents_Bridge = 2131951735;

  public static final int Base_V14_Theme_MaterialComponents_Dialog = 2131951736;

  public static final int Base_V14_Theme_MaterialComponents_Dialog_Bridge = 2131951737;

  public static final int Base_V14_Theme_MaterialComponents_Light = 2131951738;

  public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 2131951739;

  public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 2131951740;

  public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 2131951741;

  public static final int Base_V14_Theme_MaterialComponents_Light_Dialog_Bridge = 2131951742;

  public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 2131951743;

  public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 2131951744;

  public static final int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 2131951745;

  public static final int Base_V21_Theme_AppCompat = 2131951746;

  public static final int Base_V21_Theme_AppCompat_Dialog = 2131951747;

  public static final int Base_V21_Theme_AppCompat_Light = 2131951748;

  public static final int Base_V21_Theme_AppCompat_Light_Dialog = 2131951749;

  public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 2131951750;

  public static final int Base_V22_Theme_AppCompat = 2131951751;

  public static final int Base_V22_Theme_AppCompat_Light = 2131951752;

  public static final int Base_V23_Theme_AppCompat = 2131951753;

  public static final int Base_V23_Theme_AppCompat_Light = 2131951754;

  public static final int Base_V26_Theme_AppCompat = 2131951755;

  public static final int Base_V26_Theme_AppCompat_Light = 2131951756;

  public static final int Base_V26_Widget_AppCompat_Toolbar = 2131951757;

  public static final int Base_V28_Theme_AppCompat = 2131951758;

  public static final int Base_V28_Theme_AppCompat_Light = 2131951759;

  public static final int Base_V7_Theme_AppCompat = 2131951760;

  public static final int Base_V7_Theme_AppCompat_Dialog = 2131951761;

  public static final int Base_V7_Theme_AppCompat_Light = 2131951762;

  public static final int Base_V7_Theme_AppCompat_Light_Dialog = 2131951763;

  public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 2131951764;

  public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 2131951765;

  public static final int Base_V7_Widget_AppCompat_EditText = 2131951766;

  public static final int Base_V7_Widget_AppCompat_Toolbar = 2131951767;

  public static final int Base_Widget_AppCompat_ActionBar = 2131951768;

  public static final int Base_Widget_AppCompat_ActionBar_Solid = 2131951769;

  public static final int Base_Widget_AppCompat_ActionBar_TabBar = 2131951770;

  public static final int Base_Widget_AppCompat_ActionBar_TabText = 2131951771;

  public static final int Base_Widget_AppCompat_ActionBar_TabView = 2131951772;

  public static final int Base_Widget_AppCompat_ActionButton = 2131951773;

  public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 2131951774;

  public static final int Base_Widget_AppCompat_ActionButton_Overflow = 2131951775;

  public static final int Base_Widget_AppCompat_ActionMode = 2131951776;

  public static final int Base_Widget_AppCompat_ActivityChooserView = 2131951777;

  public static final int Base_Widget_AppCompat_AutoCompleteTextView = 2131951778;

  public static final int Base_Widget_AppCompat_Button = 2131951779;

  public static final int Base_Widget_AppCompat_Button_Borderless = 2131951780;

  public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 2131951781;

  public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 2131951782;

  public static final int Base_Widget_AppCompat_Button_Colored = 2131951783;

  public static final int Base_Widget_AppCompat_Button_Small = 2131951784;

  public static final int Base_Widget_AppCompat_ButtonBar = 2131951785;

  public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 2131951786;

  public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 2131951787;

  public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 2131951788;

  public static final int Base_Widget_AppCompat_CompoundButton_Switch = 2131951789;

  public static final int Base_Widget_AppCompat_DrawerArrowToggle = 2131951790;

  public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 2131951791;

  public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 2131951792;

  public static final int Base_Widget_AppCompat_EditText = 2131951793;

  public static final int Base_Widget_AppCompat_ImageButton = 2131951794;

  public static final int Base_Widget_AppCompat_Light_ActionBar = 2131951795;

  public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 2131951796;

  public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 2131951797;

  public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 2131951798;

  public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 2131951799;

  public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 2131951800;

  public static final int Base_Widget_AppCompat_Light_PopupMenu = 2131951801;

  public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 2131951802;

  public static final int Base_Widget_AppCompat_ListMenuView = 2131951803;

  public static final int Base_Widget_AppCompat_ListPopupWindow = 2131951804;

  public static final int Base_Widget_AppCompat_ListView = 2131951805;

  public static final int Base_Widget_AppCompat_ListView_DropDown = 2131951806;

  public static final int Base_Widget_AppCompat_ListView_Menu = 2131951807;

  public static final int Base_Widget_AppCompat_PopupMenu = 2131951808;

  public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 2131951809;

  public static final int Base_Widget_AppCompat_PopupWindow = 2131951810;

  public static final int Base_Widget_AppCompat_ProgressBar = 2131951811;

  public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 2131951812;

  public static final int Base_Widget_AppCompat_RatingBar = 2131951813;

  public static final int Base_Widget_AppCompat_RatingBar_Indicator = 2131951814;

  public static final int Base_Widget_AppCompat_RatingBar_Small = 2131951815;

  public static final int Base_Widget_AppCompat_SearchView = 2131951816;

  public static final int Base_Widget_AppCompat_SearchView_ActionBar = 2131951817;

  public static final int Base_Widget_AppCompat_SeekBar = 2131951818;

  public static final int Base_Widget_AppCompat_SeekBar_Discrete = 2131951819;

  public static final int Base_Widget_AppCompat_Spinner = 2131951820;

  public static final int Base_Widget_AppCompat_Spinner_Underlined = 2131951821;

  public static final int Base_Widget_AppCompat_TextView = 2131951822;

  public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 2131951823;

  public static final int Base_Widget_AppCompat_Toolbar = 2131951824;

  public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 2131951825;

  public static final int Base_Widget_Design_TabLayout = 2131951826;

  public static final int Base_Widget_MaterialComponents_AutoCompleteTextView = 2131951827;

  public static final int Base_Widget_MaterialComponents_CheckedTextView = 2131951828;

  public static final int Base_Widget_MaterialComponents_Chip = 2131951829;

  public static final int Base_Widget_MaterialComponents_PopupMenu = 2131951830;

  public static final int Base_Widget_MaterialComponents_PopupMenu_ContextMenu = 2131951831;

  public static final int Base_Widget_MaterialComponents_PopupMenu_ListPopupWindow = 2131951832;

  public static final int Base_Widget_MaterialComponents_PopupMenu_Overflow = 2131951833;

  public static final int Base_Widget_MaterialComponents_TextInputEditText = 2131951834;

  public static final int Base_Widget_MaterialComponents_TextInputLayout = 2131951835;

  public static final int Base_Widget_MaterialComponents_TextView = 2131951836;

  /**
   * Values resume straight after the Base_ group at 2131951837 and stay consecutive through
   * ButtonLogIn, the CardView names, CellContentTextView and CellHeaderTextView at 2131951848.
   */
  public static final int ButtonBar = 2131951837;

  public static final int ButtonBarButton = 2131951838;

  public static final int ButtonBarButton_Dark = 2131951839;

  public static final int ButtonBarSpacer = 2131951840;

  public static final int ButtonBarSpacerHorizontal = 2131951841;

  public static final int ButtonBarWidf = 2131951842;

  public static final int ButtonLogIn = 2131951843;

  public static final int CardView = 2131951844;

  public static final int CardView_Dark = 2131951845;

  public static final int CardView_Light = 2131951846;

  public static final int CellContentTextView = 2131951847;

  public static final int CellHeaderTextView = 2131951848;

  /**
   * Skips 2131951849. CellHeaderTextView ends at 2131951848, and this field starts again at
   * 2131951850.
   */
  public static final int ContactContentTextView = 2131951850;

  public static final int ContactHeaderTextView = 2131951851;

  public static final int ContactHeaderTextViewWithoutLine = 2131951852;

  public static final int ContainerStyle = 2131951853;

  /**
   * Jumps from ContainerStyle at 2131951853 to 2131951856, so no field here holds 2131951854 or
   * 2131951855.
   */
  public static final int ContainerWrapperStyle = 2131951856;

  public static final int DefaultAutoCompleteTextView = 2131951857;

  public static final int DefaultButton = 2131951858;

  public static final int DefaultDropDownItem = 2131951859;

  public static final int DefaultEditTextStyle = 2131951860;

  public static final int DefaultIndicatorViewStyle = 2131951861;

  /**
   * 2131951862 has no name here; it lies between DefaultIndicatorViewStyle (2131951861) and this
   * field (2131951863).
   */
  public static final int DefaultSpinnerDropDownItemStyle = 2131951863;

  public static final int DefaultSpinnerItemStyle = 2131951864;

  public static final int DefaultSpinnerStyle = 2131951865;

  /**
   * Blank final with no initializer. Java demands that the static block assign it exactly once;
   * omitting that assignment or adding a second one fails to compile. Its value there, 2131951866,
   * fills the slot between DefaultSpinnerStyle (2131951865) and DefaultTextAppearance_CellContent
   * (2131951867), so the run stays unbroken. Unlike its neighbours it cannot serve as a switch
   * case label or an annotation element value, and callers read it from the class at run time
   * instead of holding a copied literal.
   */
  public static final int DefaultTextAppearance;

  /**
   * The DefaultTextAppearance family spans 2131951866 to DefaultTextAppearance_VerySmall_Inverse
   * at 2131951898 with three holes, at 2131951890, 2131951895 and 2131951896. That range holds 33
   * values, so subtracting the 3 holes leaves 30 fields, DefaultTextAppearance itself included.
   */
  public static final int DefaultTextAppearance_CellContent = 2131951867;

  public static final int DefaultTextAppearance_CellHeader = 2131951868;

  public static final int DefaultTextAppearance_ContactContent = 2131951869;

  public static final int DefaultTextAppearance_ContactHeader = 2131951870;

  public static final int DefaultTextAppearance_DialogContent = 2131951871;

  public static final int DefaultTextAppearance_DialogHeader = 2131951872;

  public static final int DefaultTextAppearance_Large = 2131951873;

  public static final int DefaultTextAppearance_Large_Inverse = 2131951874;

  public static final int DefaultTextAppearance_ListCellContent = 2131951875;

  public static final int DefaultTextAppearance_ListCellContent_Nebulized = 2131951876;

  public static final int DefaultTextAppearance_ListCellContent_WithoutState = 2131951877;

  public static final int DefaultTextAppearance_ListCellHeader = 2131951878;

  public static final int DefaultTextAppearance_ListCellHeader_WithoutState = 2131951879;

  public static final int DefaultTextAppearance_ListEmpty = 2131951880;

  public static final int DefaultTextAppearance_MaterialDialogContent = 2131951881;

  public static final int DefaultTextAppearance_Medium = 2131951882;

  public static final int DefaultTextAppearance_Medium_Inverse = 2131951883;

  public static final int DefaultTextAppearance_Preference_Category = 2131951884;

  public static final int DefaultTextAppearance_Preference_Cell = 2131951885;

  public static final int DefaultTextAppearance_Preference_Dialog = 2131951886;

  public static final int DefaultTextAppearance_Preference_Summary = 2131951887;

  public static final int DefaultTextAppearance_Preference_Title = 2131951888;

  public static final int DefaultTextAppearance_SectionHeader = 2131951889;

  /**
   * Hole at 2131951890: DefaultTextAppearance_SectionHeader is 2131951889, and this field is
   * 2131951891.
   */
  public static final int DefaultTextAppearance_Small = 2131951891;

  public static final int DefaultTextAppearance_Small_Bold = 2131951892;

  public static final int DefaultTextAppearance_Small_Inverse = 2131951893;

  public static final int DefaultTextAppearance_TabControl = 2131951894;

  /**
   * Two unused values, 2131951895 and 2131951896, lie between DefaultTextAppearance_TabControl
   * (2131951894) and this field (2131951897).
   */
  public static final int DefaultTextAppearance_VerySmall = 2131951897;

  public static final int DefaultTextAppearance_VerySmall_Inverse = 2131951898;

  public static final int DefaultTextViewStyle = 2131951899;

  /**
   * Three values, 2131951900 through 2131951902, separate DefaultTextViewStyle (2131951899) from
   * this field (2131951903).
   */
  public static final int DeviceCredentialHandlerTheme = 2131951903;

  public static final int DialogButtonBar = 2131951904;

  public static final int DialogContent = 2131951905;

  public static final int DialogHeader = 2131951906;

  public static final int DrawerArrowStyle = 2131951907;

  public static final int DualFragmentActivityDetail = 2131951908;

  public static final int DualFragmentActivityMaster = 2131951909;

  public static final int EmptyTheme = 2131951910;

  public static final int FlatButton = 2131951911;

  public static final int FlatButtonWidf = 2131951912;

  public static final int FlatVorteileButton = 2131951913;

  public static final int GiniInfoButton = 2131951914;

  public static final int GiniTheme = 2131951915;

  /**
   * The field just above holds 2131951915 and this one holds 2131951954, a step of 39. That leaves
   * the 38 values 2131951916 through 2131951953 without a name here. From here the Label names run
   * consecutively to LabelTitle3 at 2131951968, which makes 15 fields.
   */
  public static final int LabelAction = 2131951954;

  public static final int LabelBody1 = 2131951955;

  public static final int LabelBody2 = 2131951956;

  public static final int LabelButton = 2131951957;

  public static final int LabelCaption1 = 2131951958;

  public static final int LabelCaption2 = 2131951959;

  public static final int LabelHeadline1 = 2131951960;

  public static final int LabelHeadline2 = 2131951961;

  public static final int LabelLargeTitle = 2131951962;

  public static final int LabelSubhead1 = 2131951963;

  public static final int LabelSubhead2 = 2131951964;

  public static final int LabelTextButton = 2131951965;

  public static final int LabelTitle1 = 2131951966;

  public static final int LabelTitle2 = 2131951967;

  public static final int LabelTitle3 = 2131951968;

  public static final int ListCellContentTextView = 2131951969;

  public static final int ListCellContentTextView_Nebulized = 2131951970;

  public static final int ListCellContentTextView_WithoutState = 2131951971;

  public static final int ListCellHeaderTextView = 2131951972;

  public static final int ListCellHeaderTextView_WithoutState = 2131951973;

  public static final int ListEmptyTextView = 2131951974;

  public static final int LoginTitleTextStyle = 2131951975;

  /**
   * The MaterialAlertDialog_MaterialComponents names take the ten consecutive values 2131951976
   * through 2131951985. MaterialAlertDialogStyle follows directly at 2131951986.
   */
  public static final int MaterialAlertDialog_MaterialComponents = 2131951976;

  public static final int MaterialAlertDialog_MaterialComponents_Body_Text = 2131951977;

  public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Calendar = 2131951978;

  public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Spinner = 2131951979;

  public static final int MaterialAlertDialog_MaterialComponents_Title_Icon = 2131951980;

  public static final int MaterialAlertDialog_MaterialComponents_Title_Icon_CenterStacked = 2131951981;

  public static final int MaterialAlertDialog_MaterialComponents_Title_Panel = 2131951982;

  public static final int MaterialAlertDialog_MaterialComponents_Title_Panel_CenterStacked = 2131951983;

  public static final int MaterialAlertDialog_MaterialComponents_Title_Text = 2131951984;

  public static final int MaterialAlertDialog_MaterialComponents_Title_Text_CenterStacked = 2131951985;

  /**
   * Second blank final. The static block sets it to 2131951986, which fills the slot between
   * MaterialAlertDialog_MaterialComponents_Title_Text_CenterStacked (2131951985) and
   * MaterialDialogButton (2131951987). A read of this field, unlike a read of a constant
   * neighbour, makes the JVM initialize StyleIds2 first. After that the field keeps the same value
   * for the life of the class.
   */
  public static final int MaterialAlertDialogStyle;

  public static final int MaterialDialogButton = 2131951987;

  public static final int MaterialDialogContent = 2131951988;

  public static final int MaterialDialogHeader = 2131951989;

  public static final int MyActionMode = 2131951990;

  /**
   * MyActionMode ends at 2131951990, so 2131951991 and 2131951992 are skipped. The Platform_ names
   * then run without gaps from 2131951993 to Platform_Widget_AppCompat_Spinner at 2131952006,
   * passing from 2131951999 to 2131952000, which makes 14 fields.
   */
  public static final int Platform_AppCompat = 2131951993;

  public static final int Platform_AppCompat_Light = 2131951994;

  public static final int Platform_MaterialComponents = 2131951995;

  public static final int Platform_MaterialComponents_Dialog = 2131951996;

  public static final int Platform_MaterialComponents_Light = 2131951997;

  public static final int Platform_MaterialComponents_Light_Dialog = 2131951998;

  public static final int Platform_ThemeOverlay_AppCompat = 2131951999;

  public static final int Platform_ThemeOverlay_AppCompat_Dark = 2131952000;

  public static final int Platform_ThemeOverlay_AppCompat_Light = 2131952001;

  public static final int Platform_V21_AppCompat = 2131952002;

  public static final int Platform_V21_AppCompat_Light = 2131952003;

  public static final int Platform_V25_AppCompat = 2131952004;

  public static final int Platform_V25_AppCompat_Light = 2131952005;

  public static final int Platform_Widget_AppCompat_Spinner = 2131952006;

  /**
   * The names starting with Preference begin at 2131952007 and continue without a hole to
   * Preference_Category_Underline at 2131952038, which makes 32 fields.
   */
  public static final int Preference = 2131952007;

  public static final int Preference_Category = 2131952008;

  public static final int Preference_Category_Material = 2131952009;

  public static final int Preference_CheckBoxPreference = 2131952010;

  public static final int Preference_CheckBoxPreference_Material = 2131952011;

  public static final int Preference_DialogPreference = 2131952012;

  public static final int Preference_DialogPreference_EditTextPreference = 2131952013;

  public static final int Preference_DialogPreference_EditTextPreference_Material = 2131952014;

  public static final int Preference_DialogPreference_Material = 2131952015;

  public static final int Preference_DropDown = 2131952016;

  public static final int Preference_DropDown_Material = 2131952017;

  public static final int Preference_Information = 2131952018;

  public static final int Preference_Information_Material = 2131952019;

  public static final int Preference_Material = 2131952020;

  public static final int Preference_PreferenceScreen = 2131952021;

  public static final int Preference_PreferenceScreen_Material = 2131952022;

  public static final int Preference_SeekBarPreference = 2131952023;

  public static final int Preference_SeekBarPreference_Material = 2131952024;

  public static final int Preference_SwitchPreference = 2131952025;

  public static final int Preference_SwitchPreference_Material = 2131952026;

  public static final int Preference_SwitchPreferenceCompat = 2131952027;

  public static final int Preference_SwitchPreferenceCompat_Material = 2131952028;

  public static final int PreferenceCategoryTitleTextStyle = 2131952029;

  public static final int PreferenceFragment = 2131952030;

  public static final int PreferenceFragment_Material = 2131952031;

  public static final int PreferenceFragmentList = 2131952032;

  public static final int PreferenceFragmentList_Material = 2131952033;

  public static final int PreferenceSummaryTextStyle = 2131952034;

  public static final int PreferenceThemeOverlay = 2131952035;

  public static final int PreferenceThemeOverlay_v14 = 2131952036;

  public static final int PreferenceThemeOverlay_v14_Material = 2131952037;

  /**
   * Out of name order: the other Preference_ names come before the PreferenceCategory and
   * PreferenceFragment names, but this one sits after PreferenceThemeOverlay_v14_Material. Its
   * value, 2131952038, still follows 2131952037, so values track position in the class rather than
   * name order. Sorting the fields alphabetically would break the ascending sequence.
   */
  public static final int Preference_Category_Underline = 2131952038;

  /**
   * PrimaryButton, RatingDialogButton and RippleContainer each continue by one, ending at
   * 2131952041.
   */
  public static final int PrimaryButton = 2131952039;

  public static final int RatingDialogButton = 2131952040;

  public static final int RippleContainer = 2131952041;

  /**
   * RippleContainer is 2131952041 and this field is 2131952074, a step of 33. The 32 values
   * 2131952042 through 2131952073 therefore have no name here.
   */
  public static final int RoundedCornersBottomSheet = 2131952074;

  /**
   * The RtlOverlay_ and RtlUnderlay_ names take 17 consecutive values, 2131952075 through
   * 2131952091.
   */
  public static final int RtlOverlay_DialogWindowTitle_AppCompat = 2131952075;

  public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 2131952076;

  public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 2131952077;

  public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem = 2131952078;

  public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 2131952079;

  public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut = 2131952080;

  public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow = 2131952081;

  public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 2131952082;

  public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title = 2131952083;

  public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = 2131952084;

  public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 2131952085;

  public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 2131952086;

  public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 2131952087;

  public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 2131952088;

  public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 2131952089;

  public static final int RtlUnderlay_Widget_AppCompat_ActionButton = 2131952090;

  public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 2131952091;

  public static final int SFPopupOverlay = 2131952092;

  public static final int SFToolbar = 2131952093;

  public static final int SFToolbar_Theme = 2131952094;

  /**
   * 2131952095 is skipped after SFToolbar_Theme (2131952094).
   */
  public static final int SaldoViewInContainer = 2131952096;

  public static final int SaldoViewInSaldobar = 2131952097;

  public static final int SecondaryButton = 2131952098;

  public static final int SectionHeaderInLogin = 2131952099;

  public static final int SectionHeaderTextView = 2131952100;

  /**
   * The ShapeAppearance names, ShapeAppearanceOverlay ones included, run from 2131952101 to
   * 2131952120, which makes 20 fields with no gap.
   */
  public static final int ShapeAppearance_MaterialComponents = 2131952101;

  public static final int ShapeAppearance_MaterialComponents_LargeComponent = 2131952102;

  public static final int ShapeAppearance_MaterialComponents_MediumComponent = 2131952103;

  public static final int ShapeAppearance_MaterialComponents_SmallComponent = 2131952104;

  public static final int ShapeAppearance_MaterialComponents_Test = 2131952105;

  public static final int ShapeAppearanceOverlay = 2131952106;

  public static final int ShapeAppearanceOverlay_BottomLeftDifferentCornerSize = 2131952107;

  public static final int ShapeAppearanceOverlay_BottomRightCut = 2131952108;

  public static final int ShapeAppearanceOverlay_Cut = 2131952109;

  public static final int ShapeAppearanceOverlay_DifferentCornerSize = 2131952110;

  public static final int ShapeAppearanceOverlay_MaterialComponents_BottomSheet = 2131952111;

  public static final int ShapeAppearanceOverlay_MaterialComponents_Chip = 2131952112;

  public static final int ShapeAppearanceOverlay_MaterialComponents_ExtendedFloatingActionButton = 2131952113;

  public static final int ShapeAppearanceOverlay_MaterialComponents_FloatingActionButton = 2131952114;

  public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day = 2131952115;

  public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Window_Fullscreen = 2131952116;

  public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Year = 2131952117;

  public static final int ShapeAppearanceOverlay_MaterialComponents_TextInputLayout_FilledBox = 2131952118;

  public static final int ShapeAppearanceOverlay_TopLeftCut = 2131952119;

  public static final int ShapeAppearanceOverlay_TopRightDifferentCornerSize = 2131952120;

  /**
   * 2131952121 is unused, between ShapeAppearanceOverlay_TopRightDifferentCornerSize (2131952120)
   * and this field (2131952122).
   */
  public static final int StarMoneyAppThemeWithActionBar = 2131952122;

  public static final int StarMoneyAppThemeWithActionBarBase = 2131952123;

  /**
   * The field above holds 2131952123, so 2131952124 and 2131952125 are skipped. The Test names
   * then fill 2131952126 through 2131952136, which makes 11 fields.
   */
  public static final int Test_ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day = 2131952126;

  public static final int Test_Theme_MaterialComponents_MaterialCalendar = 2131952127;

  public static final int Test_Widget_MaterialComponents_MaterialCalendar = 2131952128;

  public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day = 2131952129;

  public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day_Selected = 2131952130;

  public static final int TestStyleWithLineHeight = 2131952131;

  public static final int TestStyleWithLineHeightAppearance = 2131952132;

  public static final int TestStyleWithThemeLineHeightAttribute = 2131952133;

  public static final int TestStyleWithoutLineHeight = 2131952134;

  public static final int TestThemeWithLineHeight = 2131952135;

  public static final int TestThemeWithLineHeightDisabled = 2131952136;

  /**
   * The TextAppearance_ names run without a hole from 2131952137 to
   * TextAppearance_Widget_AppCompat_Toolbar_Title at 2131952222, which makes 86 fields.
   */
  public static final int TextAppearance_AppCompat = 2131952137;

  public static final int TextAppearance_AppCompat_Body1 = 2131952138;

  public static final int TextAppearance_AppCompat_Body2 = 2131952139;

  public static final int TextAppearance_AppCompat_Button = 2131952140;

  public static final int TextAppearance_AppCompat_Caption = 2131952141;

  public static final int TextAppearance_AppCompat_Display1 = 2131952142;

  public static final int TextAppearance_AppCompat_Display2 = 2131952143;

  public static final int TextAppearance_AppCompat_Display3 = 2131952144;

  public static final int TextAppearance_AppCompat_Display4 = 2131952145;

  public static final int TextAppearance_AppCompat_Headline = 2131952146;

  public static final int TextAppearance_AppCompat_Inverse = 2131952147;

  public static final int TextAppearance_AppCompat_Large = 2131952148;

  public static final int TextAppearance_AppCompat_Large_Inverse = 2131952149;

  public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 2131952150;

  public static final int TextAppearance_AppCompat_Light_SearchResult_Title = 2131952151;

  public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 2131952152;

  public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 2131952153;

  public static final int TextAppearance_AppCompat_Medium = 2131952154;

  public static final int TextAppearance_AppCompat_Medium_Inverse = 2131952155;

  public static final int TextAppearance_AppCompat_Menu = 2131952156;

  public static final int TextAppearance_AppCompat_SearchResult_Subtitle = 2131952157;

  public static final int TextAppearance_AppCompat_SearchResult_Title = 2131952158;

  public static final int TextAppearance_AppCompat_Small = 2131952159;

  public static final int TextAppearance_AppCompat_Small_Inverse = 2131952160;

  public static final int TextAppearance_AppCompat_Subhead = 2131952161;

  public static final int TextAppearance_AppCompat_Subhead_Inverse = 2131952162;

  public static final int TextAppearance_AppCompat_Title = 2131952163;

  public static final int TextAppearance_AppCompat_Title_Inverse = 2131952164;

  public static final int TextAppearance_AppCompat_Tooltip = 2131952165;

  public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = 2131952166;

  public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 2131952167;

  public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 2131952168;

  public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = 2131952169;

  public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 2131952170;

  public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 2131952171;

  public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 2131952172;

  public static final int TextAppearance_AppCompat_Widget_ActionMode_Title = 2131952173;

  public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 2131952174;

  public static final int TextAppearance_AppCompat_Widget_Button = 2131952175;

  public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 2131952176;

  public static final int TextAppearance_AppCompat_Widget_Button_Colored = 2131952177;

  public static final int TextAppearance_AppCompat_Widget_Button_Inverse = 2131952178;

  public static final int TextAppearance_AppCompat_Widget_DropDownItem = 2131952179;

  public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header = 2131952180;

  public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large = 2131952181;

  public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small = 2131952182;

  public static final int TextAppearance_AppCompat_Widget_Switch = 2131952183;

  public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 2131952184;

  /**
   * The TextAppearance_Compat_Notification names take ten consecutive values, 2131952185 through
   * 2131952194.
   */
  public static final int TextAppearance_Compat_Notification = 2131952185;

  public static final int TextAppearance_Compat_Notification_Info = 2131952186;

  public static final int TextAppearance_Compat_Notification_Info_Media = 2131952187;

  public static final int TextAppearance_Compat_Notification_Line2 = 2131952188;

  public static final int TextAppearance_Compat_Notification_Line2_Media = 2131952189;

  public static final int TextAppearance_Compat_Notification_Media = 2131952190;

  public static final int TextAppearance_Compat_Notification_Time = 2131952191;

  public static final int TextAppearance_Compat_Notification_Time_Media = 2131952192;

  public static final int TextAppearance_Compat_Notification_Title = 2131952193;

  public static final int TextAppearance_Compat_Notification_Title_Media = 2131952194;

  public static final int TextAppearance_Design_CollapsingToolbar_Expanded = 2131952195;

  public static final int TextAppearance_Design_Counter = 2131952196;

  public static final int TextAppearance_Design_Counter_Overflow = 2131952197;

  public static final int TextAppearance_Design_Error = 2131952198;

  public static final int TextAppearance_Design_HelperText = 2131952199;

  public static final int TextAppearance_Design_Hint = 2131952200;

  public static final int TextAppearance_Design_Snackbar_Message = 2131952201;

  public static final int TextAppearance_Design_Tab = 2131952202;

  /**
   * The TextAppearance_MaterialComponents_ names cover 2131952203 through 2131952217, which makes
   * 15 fields.
   */
  public static final int TextAppearance_MaterialComponents_Badge = 2131952203;

  public static final int TextAppearance_MaterialComponents_Body1 = 2131952204;

  public static final int TextAppearance_MaterialComponents_Body2 = 2131952205;

  public static final int TextAppearance_MaterialComponents_Button = 2131952206;

  public static final int TextAppearance_MaterialComponents_Caption = 2131952207;

  public static final int TextAppearance_MaterialComponents_Chip = 2131952208;

  public static final int TextAppearance_MaterialComponents_Headline1 = 2131952209;

  public static final int TextAppearance_MaterialComponents_Headline2 = 2131952210;

  public static final int TextAppearance_MaterialComponents_Headline3 = 2131952211;

  public static final int TextAppearance_MaterialComponents_Headline4 = 2131952212;

  public static final int TextAppearance_MaterialComponents_Headline5 = 2131952213;

  public static final int TextAppearance_MaterialComponents_Headline6 = 2131952214;

  public static final int TextAppearance_MaterialComponents_Overline = 2131952215;

  public static final int TextAppearance_MaterialComponents_Subtitle1 = 2131952216;

  public static final int TextAppearance_MaterialComponents_Subtitle2 = 2131952217;

  public static final int TextAppearance_Styled_ActionBar_Title = 2131952218;

  public static final int TextAppearance_TabPageIndicator = 2131952219;

  public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2131952220;

  public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 2131952221;

  public static final int TextAppearance_Widget_AppCompat_Toolbar_Title = 2131952222;

  public static final int TextButton = 2131952223;

  /**
   * The Theme_ names fill 2131952224 through Theme_PageIndicatorDefaults at 2131952303 with no
   * hole, which makes 80 fields. TextButton, just before them, holds 2131952223.
   */
  public static final int Theme_AndroidDevelopers_DayNight_NoTitle = 2131952224;

  public static final int Theme_AppCompat = 2131952225;

  public static final int Theme_AppCompat_CompactMenu = 2131952226;

  public static final int Theme_AppCompat_DayNight = 2131952227;

  public static final int Theme_AppCompat_DayNight_DarkActionBar = 2131952228;

  public static final int Theme_AppCompat_DayNight_Dialog = 2131952229;

  public static final int Theme_AppCompat_DayNight_Dialog_Alert = 2131952230;

  public static final int Theme_AppCompat_DayNight_Dialog_MinWidth = 2131952231;

  public static final int Theme_AppCompat_DayNight_DialogWhenLarge = 2131952232;

  public static final int Theme_AppCompat_DayNight_NoActionBar = 2131952233;

  public static final int Theme_AppCompat_Dialog = 2131952234;

  public static final int Theme_AppCompat_Dialog_Alert = 2131952235;

  public static final int Theme_AppCompat_Dialog_MinWidth = 2131952236;

  public static final int Theme_AppCompat_DialogWhenLarge = 2131952237;

  public static final int Theme_AppCompat_Light = 2131952238;

  public static final int Theme_AppCompat_Light_DarkActionBar = 2131952239;

  public static final int Theme_AppCompat_Light_Dialog = 2131952240;

  public static final int Theme_AppCompat_Light_Dialog_Alert = 2131952241;

  public static final int Theme_AppCompat_Light_Dialog_MinWidth = 2131952242;

  public static final int Theme_AppCompat_Light_DialogWhenLarge = 2131952243;

  public static final int Theme_AppCompat_Light_NoActionBar = 2131952244;

  public static final int Theme_AppCompat_Light_NoActionBar_Translucent = 2131952245;

  public static final int Theme_AppCompat_NoActionBar = 2131952246;

  public static final int Theme_Design = 2131952247;

  public static final int Theme_Design_BottomSheetDialog = 2131952248;

  public static final int Theme_Design_Light = 2131952249;

  public static final int Theme_Design_Light_BottomSheetDialog = 2131952250;

  public static final int Theme_Design_Light_NoActionBar = 2131952251;

  public static final int Theme_Design_NoActionBar = 2131952252;

  public static final int Theme_LoginThemeActionBarBase = 2131952253;

  public static final int Theme_MaterialComponents = 2131952254;

  public static final int Theme_MaterialComponents_BottomSheetDialog = 2131952255;

  public static final int Theme_MaterialComponents_Bridge = 2131952256;

  public static final int Theme_MaterialComponents_CompactMenu = 2131952257;

  public static final int Theme_MaterialComponents_DayNight = 2131952258;

  public static final int Theme_MaterialComponents_DayNight_BottomSheetDialog = 2131952259;

  public static final int Theme_MaterialComponents_DayNight_Bridge = 2131952260;

  public static final int Theme_MaterialComponents_DayNight_DarkActionBar = 2131952261;

  public static final int Theme_MaterialComponents_DayNight_DarkActionBar_Bridge = 2131952262;

  public static final int Theme_MaterialComponents_DayNight_Dialog = 2131952263;

  public static final int Theme_MaterialComponents_DayNight_Dialog_Alert = 2131952264;

  public static final int Theme_MaterialComponents_DayNight_Dialog_Alert_Bridge = 2131952265;

  public static final int Theme_MaterialComponents_DayNight_Dialog_Bridge = 2131952266;

  public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize = 2131952267;

  public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize_Bridge = 2131952268;

  public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth = 2131952269;

  public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth_Bridge = 2131952270;

  public static final int Theme_MaterialComponents_DayNight_DialogWhenLarge = 2131952271;

  public static final int Theme_MaterialComponents_DayNight_NoActionBar = 2131952272;

  public static final int Theme_MaterialComponents_DayNight_NoActionBar_Bridge = 2131952273;

  public static final int Theme_MaterialComponents_Dialog = 2131952274;

  public static final int Theme_MaterialComponents_Dialog_Alert = 2131952275;

  public static final int Theme_MaterialComponents_Dialog_Alert_Bridge = 2131952276;

  public static final int Theme_MaterialComponents_Dialog_Bridge = 2131952277;

  public static final int Theme_MaterialComponents_Dialog_FixedSize = 2131952278;

  public static final int Theme_MaterialComponents_Dialog_FixedSize_Bridge = 2131952279;

  public static final int Theme_MaterialComponents_Dialog_MinWidth = 2131952280;

  public static final int Theme_MaterialComponents_Dialog_MinWidth_Bridge = 2131952281;

  public static final int Theme_MaterialComponents_DialogWhenLarge = 2131952282;

  public static final int Theme_MaterialComponents_Light = 2131952283;

  public static final int Theme_MaterialComponents_Light_BarSize = 2131952284;

  public static final int Theme_MaterialComponents_Light_BottomSheetDialog = 2131952285;

  public static final int Theme_MaterialComponents_Light_Bridge = 2131952286;

  public static final int Theme_MaterialComponents_Light_DarkActionBar = 2131952287;

  public static final int Theme_MaterialComponents_Light_DarkActionBar_Bridge = 2131952288;

  public static final int Theme_MaterialComponents_Light_Dialog = 2131952289;

  public static final int Theme_MaterialComponents_Light_Dialog_Alert = 2131952290;

  public static final int Theme_MaterialComponents_Light_Dialog_Alert_Bridge = 2131952291;

  public static final int Theme_MaterialComponents_Light_Dialog_Bridge = 2131952292;

  public static final int Theme_MaterialComponents_Light_Dialog_FixedSize = 2131952293;

  public static final int Theme_MaterialComponents_Light_Dialog_FixedSize_Bridge = 2131952294;

  public static final int Theme_MaterialComponents_Light_Dialog_MinWidth = 2131952295;

  public static final int Theme_MaterialComponents_Light_Dialog_MinWidth_Bridge = 2131952296;

  public static final int Theme_MaterialComponents_Light_DialogWhenLarge = 2131952297;

  public static final int Theme_MaterialComponents_Light_LargeTouch = 2131952298;

  public static final int Theme_MaterialComponents_Light_NoActionBar = 2131952299;

  public static final int Theme_MaterialComponents_Light_NoActionBar_Bridge = 2131952300;

  public static final int Theme_MaterialComponents_NoActionBar = 2131952301;

  public static final int Theme_MaterialComponents_NoActionBar_Bridge = 2131952302;

  public static final int Theme_PageIndicatorDefaults = 2131952303;

  /**
   * 2131952304 is skipped after Theme_PageIndicatorDefaults. The ThemeOverlay_ names then span
   * 2131952305 through 2131952349, which makes 45 fields.
   */
  public static final int ThemeOverlay_AppCompat = 2131952305;

  public static final int ThemeOverlay_AppCompat_ActionBar = 2131952306;

  public static final int ThemeOverlay_AppCompat_Dark = 2131952307;

  public static final int ThemeOverlay_AppCompat_Dark_ActionBar = 2131952308;

  public static final int ThemeOverlay_AppCompat_DayNight = 2131952309;

  public static final int ThemeOverlay_AppCompat_DayNight_ActionBar = 2131952310;

  public static final int ThemeOverlay_AppCompat_Dialog = 2131952311;

  public static final int ThemeOverlay_AppCompat_Dialog_Alert = 2131952312;

  public static final int ThemeOverlay_AppCompat_Light = 2131952313;

  public static final int ThemeOverlay_Design_TextInputEditText = 2131952314;

  public static final int ThemeOverlay_MaterialComponents = 2131952315;

  public static final int ThemeOverlay_MaterialComponents_ActionBar = 2131952316;

  public static final int ThemeOverlay_MaterialComponents_ActionBar_Primary = 2131952317;

  public static final int ThemeOverlay_MaterialComponents_ActionBar_Surface = 2131952318;

  public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView = 2131952319;

  public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox = 2131952320;

  public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox_Dense = 2131952321;

  public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox = 2131952322;

  public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense = 2131952323;

  public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Primary = 2131952324;

  public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Surface = 2131952325;

  public static final int ThemeOverlay_MaterialComponents_BottomSheetDialog = 2131952326;

  public static final int ThemeOverlay_MaterialComponents_Dark = 2131952327;

  public static final int ThemeOverlay_MaterialComponents_Dark_ActionBar = 2131952328;

  public static final int ThemeOverlay_MaterialComponents_DayNight_BottomSheetDialog = 2131952329;

  public static final int ThemeOverlay_MaterialComponents_Dialog = 2131952330;

  public static final int ThemeOverlay_MaterialComponents_Dialog_Alert = 2131952331;

  public static final int ThemeOverlay_MaterialComponents_Light = 2131952332;

  public static final int ThemeOverlay_MaterialComponents_Light_BottomSheetDialog = 2131952333;

  public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog = 2131952334;

  public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Centered = 2131952335;

  public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date = 2131952336;

  public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Calendar = 2131952337;

  public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text = 2131952338;

  public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text_Day = 2131952339;

  public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Spinner = 2131952340;

  public static final int ThemeOverlay_MaterialComponents_MaterialCalendar = 2131952341;

  public static final int ThemeOverlay_MaterialComponents_MaterialCalendar_Fullscreen = 2131952342;

  public static final int ThemeOverlay_MaterialComponents_TextInputEditText = 2131952343;

  public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox = 2131952344;

  public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox_Dense = 2131952345;

  public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox = 2131952346;

  public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 2131952347;

  public static final int ThemeOverlay_MaterialComponents_Toolbar_Primary = 2131952348;

  public static final int ThemeOverlay_MaterialComponents_Toolbar_Surface = 2131952349;

  /**
   * ThickLine, ThinLine, TransparentStyle and the two fields after them step by one from
   * 2131952350 to 2131952354, leading straight into the Widget names.
   */
  public static final int ThickLine = 2131952350;

  public static final int ThinLine = 2131952351;

  public static final int TransparentStyle = 2131952352;

  public static final int WidfAvatarsStyles = 2131952353;

  public static final int WidfLandingStyles = 2131952354;

  /**
   * Widget and every Widget_ name run from 2131952355 to Widget_TabPageIndicator at 2131952541,
   * which makes 187 consecutive values. That is the longest one-prefix run after the Base_ names.
   */
  public static final int Widget = 2131952355;

  public static final int Widget_AppCompat_ActionBar = 2131952356;

  public static final int Widget_AppCompat_ActionBar_Solid = 2131952357;

  public static final int Widget_AppCompat_ActionBar_TabBar = 2131952358;

  public static final int Widget_AppCompat_ActionBar_TabText = 2131952359;

  public static final int Widget_AppCompat_ActionBar_TabView = 2131952360;

  public static final int Widget_AppCompat_ActionButton = 2131952361;

  public static final int Widget_AppCompat_ActionButton_CloseMode = 2131952362;

  public static final int Widget_AppCompat_ActionButton_Overflow = 2131952363;

  public static final int Widget_AppCompat_ActionMode = 2131952364;

  public static final int Widget_AppCompat_ActivityChooserView = 2131952365;

  public static final int Widget_AppCompat_AutoCompleteTextView = 2131952366;

  public static final int Widget_AppCompat_Button = 2131952367;

  public static final int Widget_AppCompat_Button_Borderless = 2131952368;

  public static final int Widget_AppCompat_Button_Borderless_Colored = 2131952369;

  public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog = 2131952370;

  public static final int Widget_AppCompat_Button_Colored = 2131952371;

  public static final int Widget_AppCompat_Button_Small = 2131952372;

  public static final int Widget_AppCompat_ButtonBar = 2131952373;

  public static final int Widget_AppCompat_ButtonBar_AlertDialog = 2131952374;

  public static final int Widget_AppCompat_CompoundButton_CheckBox = 2131952375;

  public static final int Widget_AppCompat_CompoundButton_RadioButton = 2131952376;

  public static final int Widget_AppCompat_CompoundButton_Switch = 2131952377;

  public static final int Widget_AppCompat_DrawerArrowToggle = 2131952378;

  public static final int Widget_AppCompat_DropDownItem_Spinner = 2131952379;

  public static final int Widget_AppCompat_EditText = 2131952380;

  public static final int Widget_AppCompat_ImageButton = 2131952381;

  public static final int Widget_AppCompat_Light_ActionBar = 2131952382;

  public static final int Widget_AppCompat_Light_ActionBar_Solid = 2131952383;

  public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse = 2131952384;

  public static final int Widget_AppCompat_Light_ActionBar_TabBar = 2131952385;

  public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = 2131952386;

  public static final int Widget_AppCompat_Light_ActionBar_TabText = 2131952387;

  public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse = 2131952388;

  public static final int Widget_AppCompat_Light_ActionBar_TabView = 2131952389;

  public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse = 2131952390;

  public static final int Widget_AppCompat_Light_ActionButton = 2131952391;

  public static final int Widget_AppCompat_Light_ActionButton_CloseMode = 2131952392;

  public static final int Widget_AppCompat_Light_ActionButton_Overflow = 2131952393;

  public static final int Widget_AppCompat_Light_ActionMode_Inverse = 2131952394;

  public static final int Widget_AppCompat_Light_ActivityChooserView = 2131952395;

  public static final int Widget_AppCompat_Light_AutoCompleteTextView = 2131952396;

  public static final int Widget_AppCompat_Light_DropDownItem_Spinner = 2131952397;

  public static final int Widget_AppCompat_Light_ListPopupWindow = 2131952398;

  public static final int Widget_AppCompat_Light_ListView_DropDown = 2131952399;

  public static final int Widget_AppCompat_Light_PopupMenu = 2131952400;

  public static final int Widget_AppCompat_Light_PopupMenu_Overflow = 2131952401;

  public static final int Widget_AppCompat_Light_SearchView = 2131952402;

  public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 2131952403;

  public static final int Widget_AppCompat_ListMenuView = 2131952404;

  public static final int Widget_AppCompat_ListPopupWindow = 2131952405;

  public static final int Widget_AppCompat_ListView = 2131952406;

  public static final int Widget_AppCompat_ListView_DropDown = 2131952407;

  public static final int Widget_AppCompat_ListView_Menu = 2131952408;

  public static final int Widget_AppCompat_PopupMenu = 2131952409;

  public static final int Widget_AppCompat_PopupMenu_Overflow = 2131952410;

  public static final int Widget_AppCompat_PopupWindow = 2131952411;

  public static final int Widget_AppCompat_ProgressBar = 2131952412;

  public static final int Widget_AppCompat_ProgressBar_Horizontal = 2131952413;

  public static final int Widget_AppCompat_RatingBar = 2131952414;

  public static final int Widget_AppCompat_RatingBar_Indicator = 2131952415;

  public static final int Widget_AppCompat_RatingBar_Small = 2131952416;

  public static final int Widget_AppCompat_SearchView = 2131952417;

  public static final int Widget_AppCompat_SearchView_ActionBar = 2131952418;

  public static final int Widget_AppCompat_SeekBar = 2131952419;

  public static final int Widget_AppCompat_SeekBar_Discrete = 2131952420;

  public static final int Widget_AppCompat_Spinner = 2131952421;

  public static final int Widget_AppCompat_Spinner_DropDown = 2131952422;

  public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = 2131952423;

  public static final int Widget_AppCompat_Spinner_Underlined = 2131952424;

  public static final int Widget_AppCompat_TextView = 2131952425;

  public static final int Widget_AppCompat_TextView_SpinnerItem = 2131952426;

  public static final int Widget_AppCompat_Toolbar = 2131952427;

  public static final int Widget_AppCompat_Toolbar_Button_Navigation = 2131952428;

  public static final int Widget_Compat_NotificationActionContainer = 2131952429;

  public static final int Widget_Compat_NotificationActionText = 2131952430;

  public static final int Widget_Design_AppBarLayout = 2131952431;

  public static final int Widget_Design_BottomNavigationView = 2131952432;

  public static final int Widget_Design_BottomSheet_Modal = 2131952433;

  public static final int Widget_Design_CollapsingToolbar = 2131952434;

  public static final int Widget_Design_FloatingActionButton = 2131952435;

  public static final int Widget_Design_NavigationView = 2131952436;

  public static final int Widget_Design_ScrimInsetsFrameLayout = 2131952437;

  public static final int Widget_Design_Snackbar = 2131952438;

  public static final int Widget_Design_TabLayout = 2131952439;

  public static final int Widget_Design_TextInputLayout = 2131952440;

  public static final int Widget_IconPageIndicator = 2131952441;

  /**
   * The Widget_MaterialComponents_ names occupy 2131952442 through 2131952533, which makes 92
   * fields. The Widget_Styled_ names and the last Widget_ names complete the group.
   */
  public static final int Widget_MaterialComponents_ActionBar_Primary = 2131952442;

  public static final int Widget_MaterialComponents_ActionBar_PrimarySurface = 2131952443;

  public static final int Widget_MaterialComponents_ActionBar_Solid = 2131952444;

  public static final int Widget_MaterialComponents_ActionBar_Surface = 2131952445;

  public static final int Widget_MaterialComponents_AppBarLayout_Primary = 2131952446;

  public static final int Widget_MaterialComponents_AppBarLayout_PrimarySurface = 2131952447;

  public static final int Widget_MaterialComponents_AppBarLayout_Surface = 2131952448;

  public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox = 2131952449;

  public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox_Dense = 2131952450;

  public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox = 2131952451;

  public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense = 2131952452;

  public static final int Widget_MaterialComponents_Badge = 2131952453;

  public static final int Widget_MaterialComponents_BottomAppBar = 2131952454;

  public static final int Widget_MaterialComponents_BottomAppBar_Colored = 2131952455;

  public static final int Widget_MaterialComponents_BottomAppBar_PrimarySurface = 2131952456;

  public static final int Widget_MaterialComponents_BottomNavigationView = 2131952457;

  public static final int Widget_MaterialComponents_BottomNavigationView_Colored = 2131952458;

  public static final int Widget_MaterialComponents_BottomNavigationView_PrimarySurface = 2131952459;

  public static final int Widget_MaterialComponents_BottomSheet = 2131952460;

  public static final int Widget_MaterialComponents_BottomSheet_Modal = 2131952461;

  public static final int Widget_MaterialComponents_Button = 2131952462;

  public static final int Widget_MaterialComponents_Button_Icon = 2131952463;

  public static final int Widget_MaterialComponents_Button_OutlinedButton = 2131952464;

  public static final int Widget_MaterialComponents_Button_OutlinedButton_Icon = 2131952465;

  public static final int Widget_MaterialComponents_Button_TextButton = 2131952466;

  public static final int Widget_MaterialComponents_Button_TextButton_Dialog = 2131952467;

  public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Flush = 2131952468;

  public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Icon = 2131952469;

  public static final int Widget_MaterialComponents_Button_TextButton_Icon = 2131952470;

  public static final int Widget_MaterialComponents_Button_TextButton_Snackbar = 2131952471;

  public static final int Widget_MaterialComponents_Button_UnelevatedButton = 2131952472;

  public static final int Widget_MaterialComponents_Button_UnelevatedButton_Icon = 2131952473;

  public static final int Widget_MaterialComponents_CardView = 2131952474;

  public static final int Widget_MaterialComponents_CheckedTextView = 2131952475;

  public static final int Widget_MaterialComponents_Chip_Action = 2131952476;

  public static final int Widget_MaterialComponents_Chip_Choice = 2131952477;

  public static final int Widget_MaterialComponents_Chip_Entry = 2131952478;

  public static final int Widget_MaterialComponents_Chip_Filter = 2131952479;

  public static final int Widget_MaterialComponents_ChipGroup = 2131952480;

  public static final int Widget_MaterialComponents_CompoundButton_CheckBox = 2131952481;

  public static final int Widget_MaterialComponents_CompoundButton_RadioButton = 2131952482;

  public static final int Widget_MaterialComponents_CompoundButton_Switch = 2131952483;

  public static final int Widget_MaterialComponents_ExtendedFloatingActionButton = 2131952484;

  public static final int Widget_MaterialComponents_ExtendedFloatingActionButton_Icon = 2131952485;

  public static final int Widget_MaterialComponents_FloatingActionButton = 2131952486;

  public static final int Widget_MaterialComponents_Light_ActionBar_Solid = 2131952487;

  public static final int Widget_MaterialComponents_MaterialButtonToggleGroup = 2131952488;

  public static final int Widget_MaterialComponents_MaterialCalendar = 2131952489;

  public static final int Widget_MaterialComponents_MaterialCalendar_Day = 2131952490;

  public static final int Widget_MaterialComponents_MaterialCalendar_Day_Invalid = 2131952491;

  public static final int Widget_MaterialComponents_MaterialCalendar_Day_Selected = 2131952492;

  public static final int Widget_MaterialComponents_MaterialCalendar_Day_Today = 2131952493;

  public static final int Widget_MaterialComponents_MaterialCalendar_DayTextView = 2131952494;

  public static final int Widget_MaterialComponents_MaterialCalendar_Fullscreen = 2131952495;

  public static final int Widget_MaterialComponents_MaterialCalendar_HeaderConfirmButton = 2131952496;

  public static final int Widget_MaterialComponents_MaterialCalendar_HeaderDivider = 2131952497;

  public static final int Widget_MaterialComponents_MaterialCalendar_HeaderLayout = 2131952498;

  public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection = 2131952499;

  public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection_Fullscreen = 2131952500;

  public static final int Widget_MaterialComponents_MaterialCalendar_HeaderTitle = 2131952501;

  public static final int Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton = 2131952502;

  public static final int Widget_MaterialComponents_MaterialCalendar_Item = 2131952503;

  public static final int Widget_MaterialComponents_MaterialCalendar_Year = 2131952504;

  public static final int Widget_MaterialComponents_MaterialCalendar_Year_Selected = 2131952505;

  public static final int Widget_MaterialComponents_MaterialCalendar_Year_Today = 2131952506;

  public static final int Widget_MaterialComponents_NavigationView = 2131952507;

  public static final int Widget_MaterialComponents_PopupMenu = 2131952508;

  public static final int Widget_MaterialComponents_PopupMenu_ContextMenu = 2131952509;

  public static final int Widget_MaterialComponents_PopupMenu_ListPopupWindow = 2131952510;

  public static final int Widget_MaterialComponents_PopupMenu_Overflow = 2131952511;

  public static final int Widget_MaterialComponents_Snackbar = 2131952512;

  public static final int Widget_MaterialComponents_Snackbar_FullWidth = 2131952513;

  public static final int Widget_MaterialComponents_TabLayout = 2131952514;

  public static final int Widget_MaterialComponents_TabLayout_Colored = 2131952515;

  public static final int Widget_MaterialComponents_TabLayout_PrimarySurface = 2131952516;

  public static final int Widget_MaterialComponents_TextInputEditText_FilledBox = 2131952517;

  public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense = 2131952518;

  public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox = 2131952519;

  public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 2131952520;

  public static final int Widget_MaterialComponents_TextInputLayout_FilledBox = 2131952521;

  public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense = 2131952522;

  public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu = 2131952523;

  public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_ExposedDropdownMenu = 2131952524;

  public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox = 2131952525;

  public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense = 2131952526;

  public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu = 2131952527;

  public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_ExposedDropdownMenu = 2131952528;

  public static final int Widget_MaterialComponents_TextView = 2131952529;

  public static final int Widget_MaterialComponents_Toolbar = 2131952530;

  public static final int Widget_MaterialComponents_Toolbar_Primary = 2131952531;

  public static final int Widget_MaterialComponents_Toolbar_PrimarySurface = 2131952532;

  public static final int Widget_MaterialComponents_Toolbar_Surface = 2131952533;

  public static final int Widget_Styled_ActionBar = 2131952534;

  public static final int Widget_Styled_ActionButton_Overflow = 2131952535;

  public static final int Widget_Styled_ActionMode = 2131952536;

  public static final int Widget_Styled_ActionMode_CloseBtn = 2131952537;

  public static final int Widget_Styled_ActionMode_Title = 2131952538;

  public static final int Widget_Styled_ListView_ContainerLayout = 2131952539;

  public static final int Widget_Support_CoordinatorLayout = 2131952540;

  public static final int Widget_TabPageIndicator = 2131952541;

  /**
   * Names beginning with a lower-case letter come after every upper-case one. editTextStyle, at
   * 2131952542, continues directly from Widget_TabPageIndicator at 2131952541.
   */
  public static final int editTextStyle = 2131952542;

  public static final int edit_txt_uberweisung = 2131952543;

  public static final int emptyAccountListStyle = 2131952544;

  /**
   * Six values, 2131952545 through 2131952550, lie between emptyAccountListStyle and this field.
   */
  public static final int matchParentMax500dp = 2131952551;

  public static final int matchParentMax600dp = 2131952552;

  public static final int onBoardAvatarStyle = 2131952553;

  /**
   * Highest value in the table, reached after a hole of six values (2131952554 through 2131952559)
   * following onBoardAvatarStyle. It sits 2147483647 - 2131952560 = 15531087 below
   * Integer.MAX_VALUE, and any literal above that maximum would not compile as an int.
   */
  public static final int widfLayoutStyle = 2131952560;

  // Assigned at class initialization, so these two are not compile-time constants.
  static {
    // Runs once, when the JVM initializes StyleIds2, for example on the first read of this field
    // or of MaterialAlertDialogStyle from another class. Reads of the constant fields alone don't
    // start it, because their values are already copied into the calling class.
    DefaultTextAppearance = 2131951866;
    // Neither assignment reads another field, so their order does not matter. Each value fills its
    // own free slot in the ascending sequence, so neither repeats a constant declared above.
    MaterialAlertDialogStyle = 2131951986;
  }
}
