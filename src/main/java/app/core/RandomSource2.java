/*
 * Gives each calling thread its own Random through a PerThreadRandom thread-local, so threads do
 * not share one generator instance.
 */
package app.core;

import java.util.Random;

/**
 * Liefert pro Thread eine eigene {@link Random}-Instanz.
 */
public final class RandomSource2 extends RandomSource
{  
  /*
   * Unterstuetzung fuer 1 PRNG Instanz pro Thread
   */
  public final PerThreadRandom per_thread_rnd = new PerThreadRandom(); 
  
  /**
   * Gibt den Pseudo-Zufallsgenerator des aktuellen Threads zurueck
   *
   * @return Random
   */
  @Override
  public Random getRandom()
  {
    // The thread-local creates a thread's Random on that thread's first get, through
    // PerThreadRandom.initialValue.
    Object random = per_thread_rnd.get();
    // These characters are built into the message string passed with the value to
    // ErrorReporter.checkNotNull.
    char[] cs = new char[17];
    cs[14] = (char) (0x4d6b ^ 0x4d1f);
    cs[1] = (char) (cs[14] ^ 0x19);
    cs[10] = (char) (cs[14] ^ 0x11);
    cs[0] = (char) (cs[14] ^ 0x1d);
    cs[2] = (char) (cs[1] ^ 0x1d);
    cs[7] = (char) (cs[2] ^ 2);
    cs[13] = (char) (cs[2] ^ 0x15);
    cs[8] = (char) (cs[0] ^ 8);
    cs[4] = (char) (cs[7] ^ 0x21);
    cs[15] = (char) (cs[1] ^ 0x45);
    cs[5] = (char) (cs[14] ^ 0);
    cs[6] = (char) (cs[2] ^ 0x1f);
    cs[16] = (char) (cs[0] ^ 0x40);
    cs[3] = (char) (cs[5] ^ 0x18);
    cs[12] = (char) (cs[4] ^ 0x34);
    cs[9] = (char) (cs[10] ^ 2);
    cs[11] = (char) (cs[2] ^ 0x5e);
    ErrorReporter.checkNotNull(random, new String(cs).intern());
    // The cast is needed because PerThreadRandom extends raw ThreadLocal, so get returns Object.
    return (Random)random;
  }
}
