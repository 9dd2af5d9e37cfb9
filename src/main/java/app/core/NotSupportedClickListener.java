package app.core;

/**
 * A document whose content is not on the device yet: a tap fetches it from the cloud; the work is
 * ItemClickListener3's.
 */
public class NotSupportedClickListener extends ItemClickListener3 {

    public NotSupportedClickListener(TurnoverPhotoFragment fragment, DocumentRefDtoImpl document) {
        super(fragment, document);
    }
}
