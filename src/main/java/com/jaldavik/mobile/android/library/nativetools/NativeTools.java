/*
 * Declares a native method that takes data and key bytes and returns bytes, next to a static load
 * flag.
 */
package com.jaldavik.mobile.android.library.nativetools;

public class NativeTools
{
  public static boolean nativeLoaded;
  
  public static native byte[] encode(byte[] data, byte[] key);
}
