/*
 * Three help topics, each carrying the int id of its title string in titleRes, set once by the
 * constructor.
 */
package app.core;

public enum HelpItem {
    PHOTO_TIPS(StringResourceIds2.gv_help_item_photo_tips_title),
    FILE_IMPORT_GUIDE(StringResourceIds2.gv_help_item_file_import_guide_title),
    SUPPORTED_FORMATS(StringResourceIds2.gv_help_item_supported_formats_title);

    public final int titleRes;

    HelpItem(int titleRes) {
        this.titleRes = titleRes;
    }
}
