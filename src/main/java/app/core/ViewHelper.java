/*
 * Reflection helpers around android.view.View. The static initializer looks up a method declared
 * on View that takes two Rect arguments, under a name built at runtime, makes it accessible and
 * keeps it in reflectedMethod. isLayoutRtl tests the layout direction from ViewAnimations, and
 * invokeHiddenMethod calls a public no-argument method, also named at runtime, on a given view.
 */
package app.core;

import android.graphics.Rect;
import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ViewHelper {

   /**
    * Stays null when the initializer finds no such method, so a caller must check it before
    * calling invoke.
    */
   public static Method reflectedMethod;


   static {
      try {
         // The method name is assembled from the character array at runtime.
         char[] cs = new char[23];
         cs[4] = (char) (0x7570 ^ 0x7505);
         cs[19] = (char) (cs[4] ^ 0x11);
         cs[14] = (char) (cs[4] ^ 0x10);
         cs[1] = (char) (cs[14] ^ 0xa);
         cs[13] = (char) (cs[1] ^ 0x1b);
         cs[15] = (char) (cs[1] ^ 2);
         cs[5] = (char) (cs[14] ^ 0x11);
         cs[18] = (char) (cs[15] ^ 3);
         cs[22] = (char) (cs[1] ^ 0x1c);
         cs[21] = (char) (cs[4] ^ 2);
         cs[0] = (char) (cs[15] ^ 0xe);
         cs[6] = (char) (cs[22] ^ 0x16);
         cs[20] = (char) (cs[18] ^ 1);
         cs[3] = (char) (cs[0] ^ 0x13);
         cs[11] = (char) (cs[13] ^ 0xd);
         cs[16] = (char) (cs[22] ^ 0x24);
         cs[10] = (char) (cs[20] ^ 0x3c);
         cs[8] = (char) (cs[18] ^ 7);
         cs[17] = (char) (cs[22] ^ 0x1a);
         cs[7] = (char) (cs[11] ^ 0x3f);
         cs[2] = (char) (cs[1] ^ 2);
         cs[9] = (char) (cs[11] ^ 0xd);
         cs[12] = (char) (cs[3] ^ 3);
         // getDeclaredMethod searches only View itself, not its superclasses, and matches only a
         // method with exactly two Rect parameters.
         reflectedMethod = View.class.getDeclaredMethod(new String(cs).intern(),
                 new Class[]{Rect.class, Rect.class});

         if (!reflectedMethod.isAccessible()) {
            reflectedMethod.setAccessible(true);
         }
      } catch (NoSuchMethodException se) {
      }
   }

   public static boolean isLayoutRtl(View view) {
      // Any direction other than View.LAYOUT_DIRECTION_RTL yields false.
      return ViewAnimations.getLayoutDirection(view) == View.LAYOUT_DIRECTION_RTL;
   }

   public static void invokeHiddenMethod(View view) {
      try {
         // The method name is assembled from the character array at runtime.
         char[] cs = new char[29];
         cs[3] = (char) (0x1cdd ^ 0x1cb8);
         cs[11] = (char) (cs[3] ^ 9);
         cs[8] = (char) (cs[11] ^ 3);
         cs[25] = (char) (cs[11] ^ 8);
         cs[1] = (char) (cs[8] ^ 0xe);
         cs[14] = (char) (cs[8] ^ 0x1b);
         cs[18] = (char) (cs[25] ^ 0x17);
         cs[6] = (char) (cs[1] ^ 0x15);
         cs[13] = (char) (cs[3] ^ 0xc);
         cs[20] = (char) (cs[18] ^ 0x16);
         cs[28] = (char) (cs[1] ^ 0x12);
         cs[7] = (char) (cs[13] ^ 0);
         cs[12] = (char) (cs[25] ^ 0x22);
         cs[16] = (char) (cs[18] ^ 0x20);
         cs[4] = (char) (cs[25] ^ 0x2b);
         cs[2] = (char) (cs[16] ^ 0x38);
         cs[27] = (char) (cs[6] ^ 3);
         cs[5] = (char) (cs[3] ^ 0x15);
         cs[10] = (char) (cs[13] ^ 8);
         cs[17] = (char) (cs[3] ^ 0x1c);
         cs[22] = (char) (cs[8] ^ 0x38);
         cs[9] = (char) (cs[8] ^ 1);
         cs[26] = (char) (cs[4] ^ 0x20);
         cs[24] = (char) (cs[20] ^ 0xb);
         cs[23] = (char) (cs[4] ^ 0x26);
         cs[21] = (char) (cs[7] ^ 4);
         cs[15] = (char) (cs[5] ^ 3);
         cs[19] = (char) (cs[23] ^ 0x1d);
         cs[0] = (char) (cs[28] ^ 0x1e);
         // getMethod searches the runtime class and its superclasses but finds only public
         // methods. Unlike the cached lookup above, it runs again on every call.
         Method method = view.getClass().getMethod(new String(cs).intern());
         if (!method.isAccessible()) {
            method.setAccessible(true);
         }

         method.invoke(view);
      } catch (NoSuchMethodException e) {
         ;
      } catch (InvocationTargetException e) {
         ;
      } catch (IllegalAccessException e) {
         ;
      }

   }
}
