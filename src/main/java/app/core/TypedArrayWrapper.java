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

    public static TypedArrayWrapper obtain(Context context, AttributeSet attributeset, int attrs[], int i, int j)
    {
        return new TypedArrayWrapper(context, context.obtainStyledAttributes(attributeset, attrs, i, j));
    }

    public boolean getBoolean(int i, boolean flag)
    {
        return attributes.getBoolean(i, flag);
    }

    public int getColor(int i, int j)
    {
        return attributes.getColor(i, j);
    }

    /**
     * A referenced resource is loaded through ResourceCompat first. Inline colours, and a null
     * compat result, fall back to the platform getter.
     */
    public ColorStateList getColorStateList(int i)
    {
        if(attributes.hasValue(i))
        {
            int j = attributes.getResourceId(i, 0);
            if(j != 0)
            {
                ColorStateList colorstatelist = ResourceCompat.getColorStateList(context, j);
                if(colorstatelist != null)
                    return colorstatelist;
            }
        }
        return attributes.getColorStateList(i);
    }

    public int getDimensionPixelOffset(int i, int j)
    {
        return attributes.getDimensionPixelOffset(i, j);
    }

    public int getDimensionPixelSize(int i, int j)
    {
        return attributes.getDimensionPixelSize(i, j);
    }

    /**
     * A referenced drawable always comes from ResourceCompat, and its result is returned even if
     * null. Only attributes without a resource id use the platform getter.
     */
    public Drawable getDrawable(int i)
    {
        if(attributes.hasValue(i))
        {
            int j = attributes.getResourceId(i, 0);
            if(j != 0)
                return ResourceCompat.getDrawable(context, j);
        }
        return attributes.getDrawable(i);
    }

    /**
     * Returns only drawables DrawableTintManager can provide. It gives null when the attribute is
     * missing or is not a resource reference.
     */
    public Drawable getTintedDrawable(int i)
    {
        if(attributes.hasValue(i))
        {
            int j = attributes.getResourceId(i, 0);
            if(j != 0)
                return DrawableTintManager.getInstance().getDrawableIfKnown(context, j, true);
        }
        return null;
    }

    /**
     * The parameter i is reused to hold the font resource id. The result is null when there is no
     * font resource or the context is restricted.
     */
    public Typeface getFont(int i, int j, ResourcesCompat.FontCallback callback)
    {
        Typeface typeface = null;
        i = attributes.getResourceId(i, 0);
        if(i != 0)
        {
            // One TypedValue is allocated lazily and reused across font loads.
            if(cachedTypedValue == null)
                cachedTypedValue = new TypedValue();
            Context ctx = context;
            TypedValue typedvalue = cachedTypedValue;
            if(!ctx.isRestricted())
                typeface = DrawableUnwrapper.loadFont(ctx, i, typedvalue, j, callback, null, true);
        }
        return typeface;
    }

    public float getDimension(int i, float f)
    {
        return attributes.getDimension(i, f);
    }

    public int getInt(int i, int j)
    {
        return attributes.getInt(i, j);
    }

    public int getInteger(int i, int j)
    {
        return attributes.getInteger(i, j);
    }

    public int getLayoutDimension(int i, int j)
    {
        return attributes.getLayoutDimension(i, j);
    }

    public int getResourceId(int i, int j)
    {
        return attributes.getResourceId(i, j);
    }

    public String getString(int i)
    {
        return attributes.getString(i);
    }

    public CharSequence getText(int i)
    {
        return attributes.getText(i);
    }

    public boolean hasValue(int i)
    {
        return attributes.hasValue(i);
    }

}
