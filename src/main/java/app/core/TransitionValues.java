/*
 * Holds the values captured for one view during a transition, keyed by name, together with a list
 * of transitions. Equality means the same view instance and equal maps, and hashCode combines the
 * same two parts, so the two agree. toString builds its fixed text from XOR-derived character
 * arrays and lists each map entry.
 */
package app.core;

import android.view.View;

import androidx.transition.Transition;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class TransitionValues {

    /**
     * Final references only: the map and list can be changed in place but never replaced.
     */
    public final Map<String, Object> values = new HashMap();

    public View view;

    public final ArrayList<Transition> transitions = new ArrayList<>();

    /**
     * Leaves view null; equals still works, but hashCode and toString dereference view and need it
     * set first.
     */
    @Deprecated
    public TransitionValues() {
    }

    @Override
    public boolean equals(Object obj) {
        // Views are compared by identity, not equals, while the maps are compared entry by entry.
        if ((obj instanceof TransitionValues) && this.view == ((TransitionValues) obj).view && this.values.equals(((TransitionValues) obj).values)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // For a view hashing to 2 and a map hashing to 5 this gives 2 × 31 + 5 = 67; int
        // arithmetic wraps on overflow.
        return (this.view.hashCode() * 31) + this.values.hashCode();
    }

    @Override
    public String toString() {
        // Each char array below is filled by XOR steps from one seed character and interned; the
        // pieces frame the hex hash code, the view and the entries.
        char[] cs = new char[17];
        cs[5] = (char) (0xffffcab7 ^ 0xffffcade);
        cs[0] = (char) (cs[5] ^ 0x3d);
        cs[10] = (char) (cs[0] ^ 2);
        cs[2] = (char) (cs[10] ^ 0x37);
        cs[1] = (char) (cs[10] ^ 0x24);
        cs[8] = (char) (cs[1] ^ 0x1d);
        cs[7] = (char) (cs[2] ^ 8);
        cs[15] = (char) (cs[1] ^ 1);
        cs[3] = (char) (cs[8] ^ 1);
        cs[16] = (char) (cs[8] ^ 0x2f);
        cs[11] = (char) (cs[8] ^ 0xe);
        cs[14] = (char) (cs[1] ^ 0x17);
        cs[9] = (char) (cs[0] ^ 0x3a);
        cs[13] = (char) (cs[14] ^ 0x10);
        cs[12] = (char) (cs[0] ^ 0x38);
        cs[6] = (char) (cs[0] ^ 0x20);
        cs[4] = (char) (cs[12] ^ 0x1f);
        StringBuilder builder = StringHelper.newBuilder(new String(cs).intern()).append(Integer.toHexString(hashCode()));
        char[] cs1 = new char[2];
        cs1[1] = (char) (0xffffd0bf ^ 0xffffd0b5);
        cs1[0] = (char) (cs1[1] ^ 0x30);
        String s = builder.append(new String(cs1).intern()).toString();
        char[] cs2 = new char[11];
        cs2[3] = (char) (0xffffc17f ^ 0xffffc15f);
        cs2[6] = (char) (cs2[3] ^ 0x45);
        cs2[7] = (char) (cs2[3] ^ 0x57);
        cs2[9] = (char) (cs2[3] ^ 0x1d);
        cs2[4] = (char) (cs2[6] ^ 0x13);
        cs2[10] = (char) (cs2[7] ^ 0x57);
        cs2[5] = (char) (cs2[4] ^ 0x1f);
        cs2[2] = (char) (cs2[7] ^ 0x57);
        cs2[8] = (char) (cs2[9] ^ 0x1d);
        cs2[0] = (char) (cs2[10] ^ 0);
        cs2[1] = (char) (cs2[3] ^ 0);
        StringBuilder builder1 = StringHelper.concatToBuilder(s, new String(cs2).intern()).append(this.view);
        char[] cs3 = {(char) (0xffffca3e ^ 0xffffca34)};
        String s1 = new String(cs3).intern();
        String s2 = builder1.append(s1).toString();
        char[] cs4 = new char[11];
        cs4[1] = (char) (0x281e ^ 0x283e);
        cs4[0] = (char) (cs4[1] ^ 0);
        cs4[3] = (char) (cs4[1] ^ 0);
        cs4[9] = (char) (cs4[0] ^ 0x53);
        cs4[10] = (char) (cs4[3] ^ 0x1a);
        cs4[8] = (char) (cs4[3] ^ 0x45);
        cs4[2] = (char) (cs4[8] ^ 0x45);
        cs4[6] = (char) (cs4[2] ^ 0x4c);
        cs4[4] = (char) (cs4[6] ^ 0x1a);
        cs4[5] = (char) (cs4[8] ^ 4);
        cs4[7] = (char) (cs4[3] ^ 0x55);
        String s3 = StringHelper.concatPair(s2, new String(cs4).intern());
        // Entries appear in the HashMap's iteration order, which is not sorted, and each ends with
        // the same one-character piece that follows the view.
        for (String s4 : this.values.keySet()) {
            char[] cs5 = new char[4];
            cs5[1] = (char) (0xffffb7f1 ^ 0xffffb7d1);
            cs5[0] = (char) (cs5[1] ^ 0);
            cs5[3] = (char) (cs5[0] ^ 0);
            cs5[2] = (char) (cs5[0] ^ 0);
            String s5 = new String(cs5).intern();
            char[] cs6 = new char[2];
            cs6[1] = (char) (0x707 ^ 0x727);
            cs6[0] = (char) (cs6[1] ^ 0x1a);
            s3 = s3 + s5 + s4 + new String(cs6).intern() + this.values.get(s4) + s1;
        }
        return s3;
    }

    public TransitionValues(View view) {
        this.view = view;
    }
}
