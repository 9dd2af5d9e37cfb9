/*
 * Wraps one JSON scalar in an untyped value field and converts it on demand to a boolean, a Number
 * or a String. A stored string stays a string until it is read as a number, when it is wrapped in
 * a StringNumber. equals and hashCode compare numbers by value across types: integral values
 * compare as longs, other numbers as doubles, and anything else uses the stored object's own
 * equals and hashCode.
 */
package app.core;

import java.math.BigInteger;

public final class ScalarValue extends JsonSerializableModel
{

    // Accepts characters (stored as strings), strings, numbers and the listed primitive or boxed types.
    public ScalarValue(String primitive)
    {
        boolean accepted = false;
        if((Object) primitive instanceof Character)
        {
            value = String.valueOf(((Character) (Object) primitive).charValue());
            return;
        }
        if((Object) primitive instanceof Number)
        {
            accepted = true;
        } else
        {
            if(primitive instanceof String)
                accepted = true;
            else
            {
                // Otherwise the argument's runtime class is checked against each entry of
                // numericAndBoxedTypes, stopping at the first entry it is assignable to.
                Class<?> type = primitive.getClass();
                Class<?> types[] = numericAndBoxedTypes;
                int count = types.length;
                int k = 0;
                while(k < count) 
                    if(types[k].isAssignableFrom(type))
                    {
                        accepted = true;
                        break;
                    } else
                    {
                        k++;
                    }
            }
        }
        if(accepted)
        {
            value = primitive;
            return;
        } else
        {
            // When nothing matches, value stays unset and IllegalArgumentException is thrown.
            throw new IllegalArgumentException();
        }
    }

    public boolean asBoolean()
    {
        boolean result;
        // A non-Boolean value goes through asString and Boolean.parseBoolean, which returns true
        // only for "true" in any letter case; the number 1 therefore gives false.
        if(value instanceof Boolean)
            result = ((Boolean)value).booleanValue();
        else
            result = Boolean.parseBoolean(asString());
        return result;
    }

    public Number asNumber()
    {
        Number number;
        // A stored String is wrapped anew on each call; any other value that is not a Number fails
        // the cast.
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
        // Any other value is cast to String; the constructor has already turned a Character into a
        // String.
        return (String)value;
    }

    @Override
    public boolean equals(Object obj)
    {
        boolean equal = true;
        if(this != obj)
        {
            if(obj == null)
                return false;
            // Only another ScalarValue can be equal.
            if(ScalarValue.class != obj.getClass())
                return false;
            ScalarValue other = (ScalarValue)obj;
            if(value == null)
            {
                if(other.value != null)
                    equal = false;
                return equal;
            }
            // Two integral numbers compare by longValue, so Integer 5 equals Long 5.
            if(isNumericValue(this) && isNumericValue(other))
            {
                if(asNumber().longValue() != other.asNumber().longValue())
                    equal = false;
                return equal;
            }
            // If either side is a Float, Double or other non-integral Number, both become doubles:
            // Integer 1 equals Double 1.0, and two NaN values count as equal.
            if(value instanceof Number && (other.value instanceof Number))
            {
                double thisValue = asNumber().doubleValue();
                double otherValue = other.asNumber().doubleValue();
                if(thisValue == otherValue || Double.isNaN(thisValue) && Double.isNaN(otherValue))
                    equal = true;
                else
                    equal = false;
            } else
            {
                // Mixed kinds fall back to equals on the stored objects, so the String "1" and the
                // Integer 1 are not equal.
                equal = value.equals(other.value);
            }
        }
        return equal;
    }

    @Override
    public int hashCode()
    {
        int hash;
        // An empty value hashes to the fixed value 31.
        if(value == null)
        {
            hash = 31;
        } else
        {
            long bits;
            double number;
            // Integer 1 and Double 1.0 both arrive here as the double 1.0 and get the same hash,
            // which matches equals.
            if(isNumericValue(this))
                number = asNumber().longValue();
            else
            if(value instanceof Number)
                number = asNumber().doubleValue();
            else
                return value.hashCode();
            // Integral and floating values that compare equal share the same double bits; both zeros hash alike.
            bits = number == 0 ? 0L : Double.doubleToLongBits(number);
            // Folds the 64-bit value into 32 bits.
            hash = (int)(bits ^ bits >>> 32);
        }
        return hash;
    }

    // True for integral number types.
    public static boolean isNumericValue(ScalarValue primitive)
    {
        boolean isNumber = primitive.value instanceof Number;
        boolean result = false;
        if(isNumber)
        {
            Number number = (Number)primitive.value;
            boolean integral;
            if((number instanceof BigInteger) || (number instanceof Long) || (number instanceof Integer) || (number instanceof Short) || (number instanceof Byte))
                integral = true;
            else
                integral = false;
            result = integral;
        }
        return result;
    }

    /**
     * Lists the primitive classes as well as their wrapper classes.
     */
    public static final Class<?>[] numericAndBoxedTypes = {
        Integer.TYPE, Long.TYPE, Short.TYPE, Float.TYPE, Double.TYPE, Byte.TYPE, Boolean.TYPE, Character.TYPE, Integer.class, Long.class, 
        Short.class, Float.class, Double.class, Byte.class, Boolean.class, Character.class
    };
    /**
     * The constructor stores only values that pass its type checks, with characters turned into
     * strings.
     */
    public Object value;

}
