/*
 * Keeps card state in a CardBackground held in the a field of CardView$a. setRadius updates that
 * state only when the radius, the compat-padding flag or the a() flag changed, and refreshes the
 * padding either way. updatePadding zeroes the padding without compat padding; otherwise it sets
 * symmetric padding computed from radius and shadow size and rounded up.
 */
package app.core;

import android.graphics.Rect;

import androidx.cardview.widget.CardView$a;

public class RoundedCardRenderer implements CardRenderer {

    public void setRadius(Tagged object, float radius) {
        CardView$a cardView = (CardView$a)object;
        CardBackground cardBackground = getCardState(object);
        boolean useCompatPadding = cardView.this$0.getUseCompatPadding();
        boolean cornerOverlap = cardView.a();
        // When nothing changed, the bounds update and redraw are skipped.
        if((radius != cardBackground.radius || (cardBackground.useCompatPadding != useCompatPadding)) || (cardBackground.cornerOverlap != cornerOverlap)) {
            cardBackground.radius = radius;
            cardBackground.useCompatPadding = useCompatPadding;
            cardBackground.cornerOverlap = cornerOverlap;
            cardBackground.updateBounds((Rect) null);
            cardBackground.invalidateSelf();
        }

        updatePadding(object);
    }

    public float getRadius(Tagged cardView) {
        return this.getCardState(cardView).radius;
    }

    public float getShadowSize(Tagged cardView) {
        return this.getCardState(cardView).shadowSize;
    }

    public void updatePadding(Tagged cardView) {
        if(!((CardView$a)cardView).this$0.getUseCompatPadding()) {
            ((CardView$a)cardView).a(0, 0, 0, 0);
        } else {
            float radius = this.getCardState(cardView).radius;
            float shadow = this.getCardState(cardView).shadowSize;
            // Math.ceil rounds up; for example, offsets of 3.2 and 4.1 give padding of 4
            // horizontally and 5 vertically.
            int hPadding = (int)Math.ceil(ShadowDrawable.applyShadowOffset(radius, shadow, ((CardView$a)cardView).a()));
            int vPadding = (int)Math.ceil(ShadowDrawable.scaleShadowOffset(radius, shadow, ((CardView$a)cardView).a()));
            ((CardView$a)cardView).a(hPadding, vPadding, hPadding, vPadding);
        }
    }

    /**
     * The casts throw ClassCastException when the object is not a CardView$a or its a field is not
     * a CardBackground.
     */
    public final CardBackground getCardState(Tagged cardView) {
        return (CardBackground)((CardView$a)cardView).a;
    }
}
