/*
 * Holds exactly one of two animation kinds, a view Animation or an Animator. Each constructor
 * stores its argument and sets the other field to null. A null argument is rejected by throwing
 * IllegalStateException, so a finished holder always has exactly one non-null field. Callers can
 * tell which kind is held by checking which field is set.
 */
package app.core;

import android.animation.Animator;
import android.view.animation.Animation;

public class AnimationHolder {

    /**
     * Set only by the Animation constructor; null when an Animator is held.
     */
    public final Animation animation;
    /**
     * Set only by the Animator constructor; null when an Animation is held.
     */
    public final Animator animator;

    public AnimationHolder(Animation animation) {
        this.animation = animation;
        this.animator = null;
        // A non-null argument returns here, so the steps below run only to build the exception
        // message.
        if (animation != null) {
            return;
        }
        // Every entry except the first is an earlier entry XORed with a fixed value, so these
        // assignments must keep their order.
        char[] chars = new char[24];
        chars[12] = (char) (0xfffff2f4 ^ 0xfffff29a);
        chars[17] = (char) (chars[12] ^ 0xc);
        chars[21] = (char) (chars[12] ^ 0x1b);
        chars[1] = (char) (chars[21] ^ 0x1b);
        chars[2] = (char) (chars[1] ^ 7);
        chars[14] = (char) (chars[12] ^ 1);
        chars[10] = (char) (chars[14] ^ 0xc);
        chars[18] = (char) (chars[10] ^ 6);
        chars[5] = (char) (chars[12] ^ 0x1a);
        chars[20] = (char) (chars[17] ^ 0xc);
        chars[23] = (char) (chars[1] ^ 2);
        chars[19] = (char) (chars[23] ^ 0x4c);
        chars[3] = (char) (chars[1] ^ 3);
        chars[11] = (char) (chars[2] ^ 8);
        chars[6] = (char) (chars[10] ^ 0xa);
        chars[8] = (char) (chars[23] ^ 2);
        chars[16] = (char) (chars[10] ^ 0x43);
        chars[13] = (char) (chars[11] ^ 0xf);
        chars[7] = (char) (chars[2] ^ 6);
        chars[22] = (char) (chars[16] ^ 0x4c);
        chars[15] = (char) (chars[19] ^ 0x54);
        chars[0] = (char) (chars[12] ^ 0x2f);
        chars[4] = (char) (chars[13] ^ 0xf);
        chars[9] = (char) (chars[7] ^ 0x4f);
        String message = new String(chars).intern();
        // Reached only for a null argument, so construction never completes with both fields null.
        throw new IllegalStateException(message);
    }

    public AnimationHolder(Animator animator) {
        this.animation = null;
        this.animator = animator;
        if (animator != null) {
            return;
        }
        // The same ordered XOR chain as the other constructor builds this message, here 23
        // characters long.
        char[] chars = new char[23];
        chars[5] = (char) (0xffff9baf ^ 0xffff9bdb);
        chars[11] = (char) (chars[5] ^ 0x1a);
        chars[22] = (char) (chars[5] ^ 0x18);
        chars[19] = (char) (chars[11] ^ 0);
        chars[21] = (char) (chars[5] ^ 0x18);
        chars[15] = (char) (chars[5] ^ 0x54);
        chars[1] = (char) (chars[19] ^ 0);
        chars[7] = (char) (chars[5] ^ 6);
        chars[16] = (char) (chars[21] ^ 0xe);
        chars[9] = (char) (chars[22] ^ 0xf);
        chars[0] = (char) (chars[5] ^ 0x35);
        chars[6] = (char) (chars[22] ^ 3);
        chars[8] = (char) (chars[6] ^ 0x4f);
        chars[4] = (char) (chars[6] ^ 0xe);
        chars[12] = (char) (chars[22] ^ 2);
        chars[18] = (char) (chars[5] ^ 0x54);
        chars[13] = (char) (chars[7] ^ 0x1d);
        chars[14] = (char) (chars[15] ^ 0x54);
        chars[3] = (char) (chars[12] ^ 3);
        chars[10] = (char) (chars[5] ^ 0x15);
        chars[20] = (char) (chars[10] ^ 0x14);
        chars[2] = (char) (chars[1] ^ 7);
        chars[17] = (char) (chars[6] ^ 0xa);
        String message = new String(chars).intern();
        throw new IllegalStateException(message);
    }
}
