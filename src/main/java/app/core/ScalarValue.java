package app.core;

import java.math.BigInteger;

public final class ScalarValue extends JsonSerializableModel
{

    // Accepts characters (stored as strings), strings, numbers and the listed primitive or boxed types.
    public ScalarValue(String obj)
    {
        boolean flag = false;
        if((Object) obj instanceof Character)
        {
            value = String.valueOf(((Character) (Object) obj).charValue());
            return;
        }
        if((Object) obj instanceof Number)
        {
            flag = true;
        } else
        {
            if(obj instanceof String)
                flag = true;
            else
            {
                // A null argument throws NullPointerException here rather than
                // IllegalArgumentException.
                Class<?> class1 = obj.getClass();
                Class<?> aclass[] = numericAndBoxedTypes;
                int j = aclass.length;
                int k = 0;
                while(k < j) 
                    if(aclass[k].isAssignableFrom(class1))
                    {
                        flag = true;
                        break;
                    } else
                    {
                        k++;
                    }
            }
        }
        if(flag)
        {
            value = obj;
            return;
        } else
        {
            throw new IllegalArgumentException();
        }
    }

    public boolean asBoolean()
    {
        boolean flag;
        if(value instanceof Boolean)
            flag = ((Boolean)value).booleanValue();
        else
            flag = Boolean.parseBoolean(asString());
        return flag;
    }

    public Number asNumber()
    {
        Number number;
        // Strings are read as numbers on demand; a Boolean value fails the cast with
        // ClassCastException.
        if(value instanceof String)
            number = new StringNumber((String)value);
        else
            number = (Number)value;
        return number;
    }

    public String asString()
    {
        if(value instanceof Number)
            return asNumber().toString();
        if(value instanceof Boolean)
            return ((Boolean)value).toString();
        return (String)value;
    }

    @Override
    public boolean equals(Object obj)
    {
        boolean flag = true;
        if(this != obj)
        {
            if(obj == null)
                return false;
            if(ScalarValue.class != obj.getClass())
                return false;
            ScalarValue scalarvalue = (ScalarValue)obj;
            if(value == null)
            {
                if(scalarvalue.value != null)
                    flag = false;
                return flag;
            }
            // Integral pairs compare by long value, so Integer 5 equals Long 5.
            if(isNumericValue(this) && isNumericValue(scalarvalue))
            {
                if(asNumber().longValue() != scalarvalue.asNumber().longValue())
                    flag = false;
                return flag;
            }
            // Other numeric pairs compare as doubles, with NaN equal to NaN; Integer 1 equals
            // Double 1.0 here.
            if(value instanceof Number && (scalarvalue.value instanceof Number))
            {
                double d = asNumber().doubleValue();
                double d1 = scalarvalue.asNumber().doubleValue();
                if(d == d1 || Double.isNaN(d) && Double.isNaN(d1))
                    flag = true;
                else
                    flag = false;
            } else
            {
                // Non-numbers, or a number against a string, use the stored value's equals.
                flag = value.equals(scalarvalue.value);
            }
        }
        return flag;
    }

    @Override
    public int hashCode()
    {
        int i;
        if(value == null)
        {
            i = 31;
        } else
        {
            long l;
            double d;
            if(isNumericValue(this))
                d = asNumber().longValue();
            else
            if(value instanceof Number)
                d = asNumber().doubleValue();
            else
                return value.hashCode();
            // Integral and floating values that compare equal share the same double bits; both zeros hash alike.
            l = d == 0 ? 0L : Double.doubleToLongBits(d);
            // Folds the 64-bit value into 32 bits.
            i = (int)(l ^ l >>> 32);
        }
        return i;
    }

    // True for integral number types.
    public static boolean isNumericValue(ScalarValue scalarvalue)
    {
        boolean flag = scalarvalue.value instanceof Number;
        boolean flag1 = false;
        if(flag)
        {
            Number number = (Number)scalarvalue.value;
            boolean flag2;
            if((number instanceof BigInteger) || (number instanceof Long) || (number instanceof Integer) || (number instanceof Short) || (number instanceof Byte))
                flag2 = true;
            else
                flag2 = false;
            flag1 = flag2;
        }
        return flag1;
    }

    /**
     * Each entry is checked with isAssignableFrom against the argument's runtime class.
     */
    public static final Class<?>[] numericAndBoxedTypes = {
        Integer.TYPE, Long.TYPE, Short.TYPE, Float.TYPE, Double.TYPE, Byte.TYPE, Boolean.TYPE, Character.TYPE, Integer.class, Long.class, 
        Short.class, Float.class, Double.class, Byte.class, Boolean.class, Character.class
    };
    public Object value;

}
