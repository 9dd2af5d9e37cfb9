/*
 * Wraps a TypedArray together with the Context it came from. Most getters pass straight through to
 * the array. The color-state-list, drawable and tinted-drawable getters first resolve the
 * attribute's resource id and load it through compat helpers, and the first two fall back to the
 * array. getFont loads through DrawableUnwrapper.loadFont and reuses one TypedValue that it
 * creates on first use.
 */
package app.core;

import androidx.core.content.res.ResourcesCompat;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;

public class TypedArrayWrapper
{

    public final TypedArray attributes;
    /**
     * Created on the first getFont call that finds a font resource, and reused after that.
     */
    public TypedValue cachedTypedValue;
    public final Context context;

    public TypedArrayWrapper(Context context, TypedArray typedarray)
    {
        this.context = context;
        attributes = typedarray;
    }

    public static TypedArrayWrapper obtain(Context context, AttributeSet attributeset, int attrs[])
    {
        return new TypedArrayWrapper(context, context.obtainStyledAttributes(attributeset, attrs));
    }

    public static TypedArrayWrapper obtain(Context context, AttributeSet attributeset, int attrs[], int defStyleAttr, int defStyleRes)
    {
        // Also passes defStyleAttr and defStyleRes, so default styles take part in resolving the
        // attributes.
        return new TypedArrayWrapper(context, context.obtainStyledAttributes(attributeset, attrs, defStyleAttr, defStyleRes));
    }

    public boolean getBoolean(int index, boolean defValue)
    {
        return attributes.getBoolean(index, defValue);
    }

    public int getColor(int index, int defValue)
    {
        return attributes.getColor(index, defValue);
    }

    /**
     * A reference such as a color resource gives a nonzero id and loads through ResourceCompat. A
     * literal like #FF0000 gives id 0 and goes to the TypedArray directly; so does a null result
     * from the loader.
     */
    public ColorStateList getColorStateList(int index)
    {
        if(attributes.hasValue(index))
        {
            int resourceId = attributes.getResourceId(index, 0);
            if(resourceId != 0)
            {
                ColorStateList colorstatelist = ResourceCompat.getColorStateList(context, resourceId);
                if(colorstatelist != null)
                    return colorstatelist;
            }
        }
        return attributes.getColorStateList(index);
    }

    public int getDimensionPixelOffset(int index, int defValue)
    {
        return attributes.getDimensionPixelOffset(index, defValue);
    }

    public int getDimensionPixelSize(int index, int defValue)
    {
        return attributes.getDimensionPixelSize(index, defValue);
    }

    /**
     * A nonzero resource id returns whatever ResourceCompat.getDrawable gives, with no TypedArray
     * fallback; only missing or literal values reach the fallback.
     */
    public Drawable getDrawable(int index)
    {
        if(attributes.hasValue(index))
        {
            int resourceId = attributes.getResourceId(index, 0);
            if(resourceId != 0)
                return ResourceCompat.getDrawable(context, resourceId);
        }
        return attributes.getDrawable(index);
    }

    /**
     * Loads through the shared DrawableTintManager with knownOnly set to true. If the attribute is
     * missing or is not a resource reference, it returns null rather than falling back to the
     * TypedArray.
     */
    public Drawable getTintedDrawable(int index)
    {
        if(attributes.hasValue(index))
        {
            int resourceId = attributes.getResourceId(index, 0);
            if(resourceId != 0)
                return DrawableTintManager.getInstance().getDrawableIfKnown(context, resourceId, true);
        }
        return null;
    }

    /**
     * The parameter index is reused to hold the font resource id. The result is null when there is
     * no font resource or the context is restricted.
     */
    public Typeface getFont(int index, int style, ResourcesCompat.FontCallback callback)
    {
        Typeface typeface = null;
        index = attributes.getResourceId(index, 0);
        if(index != 0)
        {
            // The TypedValue is made only when a font id is present, and then kept for later
            // calls.
            if(cachedTypedValue == null)
                cachedTypedValue = new TypedValue();
            Context ctx = context;
            TypedValue typedvalue = cachedTypedValue;
            if(!ctx.isRestricted())
                typeface = DrawableUnwrapper.loadFont(ctx, index, typedvalue, style, callback, null, true);
        }
        return typeface;
    }

    public float getDimension(int index, float defValue)
    {
        return attributes.getDimension(index, defValue);
    }

    public int getInt(int index, int defValue)
    {
        return attributes.getInt(index, defValue);
    }

    public int getInteger(int index, int defValue)
    {
        return attributes.getInteger(index, defValue);
    }

    public int getLayoutDimension(int index, int defValue)
    {
        return attributes.getLayoutDimension(index, defValue);
    }

    public int getResourceId(int index, int defValue)
    {
        return attributes.getResourceId(index, defValue);
    }

    public String getString(int index)
    {
        return attributes.getString(index);
    }

    public CharSequence getText(int index)
    {
        return attributes.getText(index);
    }

    public boolean hasValue(int index)
    {
        return attributes.hasValue(index);
    }

}
