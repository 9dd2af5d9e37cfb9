/*
 * Moves an image's data to a new offset. With offset 3 now and a target of 10, it shifts by 7,
 * records 10 and calls notifyChanged, all while holding the image's lock. Images without data are
 * skipped.
 */
package app.core;

public class PageOffsetUpdater implements Action {
    public final ImageData page;
    public final int offset;

    public PageOffsetUpdater(int offset, ImageData collectedImage) {
        this.offset = offset;
        this.page = collectedImage;
    }

    @Override
    public void perform() {
        if (this.page.getData() == null) return;
        synchronized (this.page) {
            this.page.shift(this.offset - this.page.getOffset());
            this.page.setOffset(this.offset);
            this.page.notifyChanged();
        }
    }
}
