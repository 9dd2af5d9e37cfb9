package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * The result of a sync conversion: the objects of type T and, apart from them, the markers of
 * the objects that were deleted.
 */
public class ConvertedList<T> {
    public List<T> items = new ArrayList<>();
    public List deletedItems = new ArrayList();
}
