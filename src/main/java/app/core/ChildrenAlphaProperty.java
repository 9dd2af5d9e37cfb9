/*
 * Animatable float property for a ViewGroup that applies one alpha value to each of its current
 * children and remembers the last value in a view tag, so get can report it back.
 */
package app.core;

import android.util.Property;
import android.view.ViewGroup;

public class ChildrenAlphaProperty extends Property {

    public static final Property<ViewGroup, Float> CHILDREN_ALPHA = new ChildrenAlphaProperty("childrenAlpha");

    public ChildrenAlphaProperty(String name) {
        super(Float.class, name);
    }

    @Override
    public Object get(Object object) {
        // A group that was never set has no tag, so get reports fully opaque 1.0.
        Float alpha = (Float) ((ViewGroup) object).getTag(ViewIds3.mtrl_internal_children_alpha_tag);
        return alpha != null ? alpha : Float.valueOf(1.0f);
    }

    @Override
    public void set(Object object, Object value) {
        ViewGroup viewGroup = (ViewGroup) object;
        float alpha = ((Float) value).floatValue();
        viewGroup.setTag(ViewIds3.mtrl_internal_children_alpha_tag, Float.valueOf(alpha));
        int childCount = viewGroup.getChildCount();
        // Only the children present now are changed; a child added later keeps its own alpha.
        for (int i = 0; i < childCount; i++) {
            viewGroup.getChildAt(i).setAlpha(alpha);
        }
    }
}
