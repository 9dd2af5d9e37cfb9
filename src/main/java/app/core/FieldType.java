/*
 * Lists the datasets of IPTC record 2, each with its dataset number and a display name, read
 * through NamedTypedItem's getName and getType. The numbers are not contiguous, so ordinal() is no
 * dataset number. For example, URGENCY has ordinal 6 but type 10. To find a constant by number,
 * compare getType() with that number.
 */
package app.core;

/**
 * The datasets of the IPTC application record (record 2), by number.
 */
public enum FieldType implements NamedTypedItem {
    /**
     * Constants run in ascending dataset number from 0 to 135, and no number appears twice.
     */
    RECORD_VERSION(0, "Record Version"),
    OBJECT_TYPE_REFERENCE(3, "Object Type Reference"),
    OBJECT_ATTRIBUTE_REFERENCE(4, "Object Attribute Reference"),
    OBJECT_NAME(5, "Object Name"),
    EDIT_STATUS(7, "Edit Status"),
    EDITORIAL_UPDATE(8, "Editorial Update"),
    URGENCY(10, "Urgency"),
    SUBJECT_REFERENCE(12, "Subject Reference"),
    CATEGORY(15, "Category"),
    SUPPLEMENTAL_CATEGORY(20, "Supplemental Category"),
    FIXTURE_IDENTIFIER(22, "Fixture Identifier"),
    KEYWORDS(25, "Keywords"),
    CONTENT_LOCATION_CODE(26, "Content Location Code"),
    CONTENT_LOCATION_NAME(27, "Content Location Name"),
    RELEASE_DATE(30, "Release Date"),
    RELEASE_TIME(35, "Release Time"),
    EXPIRATION_DATE(37, "Expiration Date"),
    EXPIRATION_TIME(38, "Expiration Time"),
    SPECIAL_INSTRUCTIONS(40, "Special Instructions"),
    ACTION_ADVISED(42, "Action Advised"),
    REFERENCE_SERVICE(45, "Reference Service"),
    REFERENCE_DATE(47, "Reference Date"),
    REFERENCE_NUMBER(50, "Reference Number"),
    DATE_CREATED(55, "Date Created"),
    TIME_CREATED(60, "Time Created"),
    DIGITAL_CREATION_DATE(62, "Digital Creation Date"),
    DIGITAL_CREATION_TIME(63, "Digital Creation Time"),
    ORIGINATING_PROGRAM(65, "Originating Program"),
    PROGRAM_VERSION(70, "Program Version"),
    OBJECT_CYCLE(75, "Object Cycle"),
    BYLINE(80, "By-line"),
    BYLINE_TITLE(85, "By-line Title"),
    CITY(90, "City"),
    SUBLOCATION(92, "Sub-location"),
    PROVINCE_STATE(95, "Province/State"),
    COUNTRY_CODE(100, "Country/Primary Location Code"),
    COUNTRY_NAME(101, "Country/Primary Location Name"),
    ORIGINAL_TRANSMISSION_REFERENCE(103, "Original Transmission Reference"),
    HEADLINE(105, "Headline"),
    CREDIT(110, "Credit"),
    SOURCE(115, "Source"),
    COPYRIGHT_NOTICE(116, "Copyright Notice"),
    CONTACT(118, "Contact"),
    CAPTION_ABSTRACT(120, "Caption/Abstract"),
    WRITER_EDITOR(122, "Writer/Editor"),
    RASTERIZED_CAPTION(125, "Rasterized Caption"),
    IMAGE_TYPE(130, "Image Type"),
    IMAGE_ORIENTATION(131, "Image Orientation"),
    LANGUAGE_IDENTIFIER(135, "Language Identifier");

    public final int type;
    /**
     * This field differs from Enum.name(). For BYLINE, name() returns "BYLINE", while this field
     * and getName() return "By-line".
     */
    public final String name;

    FieldType(int type, String name) {
        this.type = type;
        this.name = name;
    }

    /**
     * Returns the display text, for example "Caption/Abstract" for CAPTION_ABSTRACT.
     */
    @Override
    public String getName() {
        return name;
    }

    /**
     * Returns the dataset number, for example 25 for KEYWORDS.
     */
    @Override
    public int getType() {
        return type;
    }
}
