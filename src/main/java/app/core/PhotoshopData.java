/*
 * Holds a list of typed items, stored as given without copying.
 */
package app.core;

import java.util.List;

public class PhotoshopData {

    public final List<TypedItem> fields;

    public PhotoshopData(List<TypedItem> items, List<ImageResourceBlock> irbs) {
        this.fields = items;
    }
}
