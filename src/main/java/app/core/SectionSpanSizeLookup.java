/*
 * Grid span lookup that gives section and separator rows the full width of the grid. Every other
 * item takes one column, using the item list and column count given at construction.
 */
package app.core;

import androidx.recyclerview.widget.GridLayoutManager;

import java.util.List;

public class SectionSpanSizeLookup extends GridLayoutManager.SpanSizeLookup
{

	public final List<Block> items;
	public final int spanCount;

	public SectionSpanSizeLookup(List<Block> items, final int spanCount) {
		this.items = items;
		this.spanCount = spanCount;
	}

	// Sections and separators span the whole row.
	@Override
	public int getSpanSize(final int position) {
		// The position must be a valid index into items, or get throws.
		Block.ItemType viewType = items.get(position).itemType;
		if (viewType != Block.ItemType.SECTION && viewType != Block.ItemType.SEPARATOR) {
			return 1;
		}
		// With spanCount 3, a SECTION item returns 3 and fills the row, while a regular item
		// returns 1.
		return spanCount;
	}



}
