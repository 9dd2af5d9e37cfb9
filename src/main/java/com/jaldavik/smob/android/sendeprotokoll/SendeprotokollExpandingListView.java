/*
 * An ExpandingListView whose three constructors mirror the standard view constructors. Each passes
 * the sendeprotokoll_eintraege_item_expanding resource id to the superclass, so the view can be
 * declared in layout XML and every instance uses that resource.
 */
package com.jaldavik.smob.android.sendeprotokoll;

import android.content.Context;
import android.util.AttributeSet;

import com.jaldavik.mobile.android.base.view.expandingLayout.ExpandingListView;

import app.core.ResourceIds7;

public class SendeprotokollExpandingListView extends ExpandingListView {

    public SendeprotokollExpandingListView(final Context context) {
        super(context, ResourceIds7.sendeprotokoll_eintraege_item_expanding);
    }

    public SendeprotokollExpandingListView(final Context context, final AttributeSet attrs) {
        super(context, attrs, ResourceIds7.sendeprotokoll_eintraege_item_expanding);
    }

    public SendeprotokollExpandingListView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle, ResourceIds7.sendeprotokoll_eintraege_item_expanding);
    }
}
