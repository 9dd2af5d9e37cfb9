package app.core;

import android.util.Property;
import android.view.ViewGroup;

/**
 * Keeps a ViewGroup-level alpha in a view tag and pushes it onto each direct child, leaving the
 * group's own alpha unchanged.
 */
public class ChildrenAlphaProperty extends Property {

    public static final Property<ViewGroup, Float> CHILDREN_ALPHA = new ChildrenAlphaProperty("childrenAlpha");

    public ChildrenAlphaProperty(String str) {
        super(Float.class, str);
    }

    @Override
    public Object get(Object obj) {
        Float valueOf = (Float) ((ViewGroup) obj).getTag(ViewIds3.mtrl_internal_children_alpha_tag);
        // A group whose alpha was never set reads as fully opaque, 1.0.
        return valueOf != null ? valueOf : Float.valueOf(1.0f);
    }

    @Override
    public void set(Object obj, Object obj2) {
        ViewGroup viewGroup = (ViewGroup) obj;
        float floatValue = ((Float) obj2).floatValue();
        viewGroup.setTag(ViewIds3.mtrl_internal_children_alpha_tag, Float.valueOf(floatValue));
        int childCount = viewGroup.getChildCount();
        // Only children present at this moment are updated, so views added later keep their own
        // alpha.
        for (int i = 0; i < childCount; i++) {
            viewGroup.getChildAt(i).setAlpha(floatValue);
        }
    }
}
