/*
 * Keeps a stack of named PathSegments, each with a count. pushSegment adds on top and returns the
 * trail for chaining; popSegment removes the top only if its name matches and remembers it in
 * last. A push whose name equals last's name gets last.count + 1, otherwise 1, so pushing a,
 * popping a and pushing a again yields a with count 2. equals and hashCode depend on the whole
 * segment Vector, while matchesPath compares names alone.
 */
package app.core;

import java.util.Vector;

import app.nativebridge.StringDecoder;

public class PathTrail {
    public Vector segments = new Vector();
    public PathSegment last = null;

    /**
     * On an empty trail, elementAt(-1) throws ArrayIndexOutOfBoundsException. A name mismatch
     * throws IllegalArgumentException and leaves both segments and last unchanged.
     */
    public void popSegment(String name) {
        if (!((PathSegment)segments.elementAt(segments.size() - 1)).name.equals(name)) {
            throw new IllegalArgumentException();
        }
        last = ((PathSegment)segments.elementAt(segments.size() - 1));
        segments.removeElementAt(segments.size()-1);
    }

    public PathTrail pushSegment(String segment) {
        if (last != null && segment.equals(last.name)) {
            segments.addElement(new PathSegment(segment,last.count+1));
        } else {
            segments.addElement(new PathSegment(segment,1));
        }

        return this;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result
                + ((segments == null) ? 0 : segments.hashCode());
        return result;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (PathTrail.class != obj.getClass())
            return false;
        PathTrail other = (PathTrail) obj;
        if (segments == null) {
            if (other.segments != null)
                return false;
        } else if (!segments.equals(other.segments))
            return false;
        return true;
    }

    /**
     * Appends each segment followed by a decoded separator, then drops the last character when the
     * text is longer than one character.
     */
    public String toString() {
        StringBuffer buffer = new StringBuffer();
        for (int i = 0, size = segments.size(); i < size; i++) {
            buffer.append(segments.elementAt(i));
            buffer.append(StringDecoder.decode(1646));
        }
        if (buffer.length() > 1) {
            buffer.deleteCharAt(buffer.length () -1);
        }
        return buffer.toString();
    }

    /**
     * Counts are ignored, so a trail of a(1), b(1) matches a(2), b(1) but not a(1) alone.
     */
    public boolean matchesPath(PathTrail trail) {
        if (this == trail)
            return true;
        if (trail == null)
            return false;
        if (PathTrail.class != PathTrail.class)
            return false;
        if (segments == null && trail.segments != null) return false;
        if (trail.segments == null && segments != null) return false;
        if (segments.size() != trail.segments.size()) return false;
        
        for (int i = 0, size = segments.size(); i < size; i++) {
            if (!((PathSegment)segments.elementAt(i)).name.equals(((PathSegment) trail.segments.elementAt(i)).name)) return false;
        }

        return true;
    }
}
