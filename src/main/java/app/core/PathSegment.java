/*
 * Pairs a path name with its occurrence number. equals and hashCode use both, so equal pairs can
 * key a map, and toString renders it as name[count].
 */
package app.core;

/**
 * Ein Name im Pfad einer {@link PathTrail} mit der Nummer seines Vorkommens.
 */
public class PathSegment {

    public String name;

    public int count;

    public PathSegment(String name, int count) {
        this.name = name;
        this.count = count;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof PathSegment)) {
            return false;
        }
        PathSegment other = (PathSegment) obj;
        return count == other.count && (name == null ? other.name == null : name.equals(other.name));
    }

    @Override
    public int hashCode() {
        // Example: name "a" (hash 97) with count 2 gives 97*31+2 = 3009; a null name counts as
        // hash 0.
        return (name == null ? 0 : name.hashCode()) * 31 + count;
    }

    @Override
    public String toString() {
        return name + "[" + count + "]";
    }
}
