/*
 * Computes a 20-byte digest in the SHA-1 structure over 32-bit big-endian words. processWord
 * collects input four bytes at a time into a 16-word buffer. Each full buffer triggers
 * processBlock, which expands it to 80 words and mixes it into the five-word state hashA–hashE.
 * processLength places the 64-bit bit length in words 14 and 15. doFinal runs the parent's
 * finish(), writes the state out and resets it, so one instance can hash one message after
 * another.
 */
package app.core;

public class Sha1Digest
  extends DigestAlgorithm
{
  /**
   * Number of words (0 to 15) already buffered in schedule for the current block.
   */
  public int bufferOffset;
  /**
   * Words 0 to 15 hold the current block; words 16 to 79 are recomputed from them in every
   * processBlock.
   */
  public int[] schedule = new int[80];
  public int hashA;
  public int hashB;
  public int hashC;
  public int hashD;
  public int hashE;
  
  public Sha1Digest()
  {
    reset();
  }
  
  /**
   * Bitwise choose: takes y where x has a 1 and z where x has a 0; e.g. x=1100, y=1010, z=0110
   * gives 1000|0010 = 1010.
   */
  public final int ch(int x, int y, int z)
  {
    return x & y | (x ^ 0xFFFFFFFF) & z;
  }
  
  /**
   * Bitwise majority: a bit is set where at least two inputs have it; with the same x, y and z:
   * 1000|0100|0010 = 1110.
   */
  public final int majority(int x, int y, int z)
  {
    return x & y | x & z | y & z;
  }
  
  @Override
  public void reset()
  {
    super.reset();
    // Fixed starting values of the five state words; every message starts from these, so reset
    // must run between messages.
    this.hashA = 1732584193;
    this.hashB = -271733879;
    this.hashC = -1732584194;
    this.hashD = 271733878;
    this.hashE = -1009589776;
    this.bufferOffset = 0;
    // Clears all 80 words so that no data from a previous message remains.
    int i = 0;
    for (;;)
    {
      int[] words = this.schedule;
      if (i == words.length) {
        break;
      }
      words[i] = 0;
      i += 1;
    }
  }
  
  @Override
  public int doFinal(byte[] out, int offset)
  {
    finish();
    
    // Writes the five state words big-endian into out[offset] through out[offset+19], so out needs
    // 20 free bytes from offset.
    ImageDataUtils.writeIntBigEndian(hashA, out, offset);
    ImageDataUtils.writeIntBigEndian(hashB, out, offset + 4);
    ImageDataUtils.writeIntBigEndian(hashC, out, offset + 8);
    ImageDataUtils.writeIntBigEndian(hashD, out, offset + 12);
    ImageDataUtils.writeIntBigEndian(hashE, out, offset + 16);
    
    // The reset after output readies the instance for the next message; the return value is the
    // number of bytes written.
    reset();
    return 20;
  }
  
  @Override
  public int getDigestSize()
  {
    return 20;
  }
  
  @Override
  public void processBlock()
  {
    // Expands the 16 message words into the 80-word schedule.
    for (int i = 16; i < 80; i++)
    {
      int[] words = this.schedule;
      int t = words[i - 3] ^ words[i - 8] ^ words[i - 14] ^ words[i - 16];
      words[i] = t >>> 31 | t << 1;
    }
    int a = this.hashA;
    int b = this.hashB;
    int c = this.hashC;
    int d = this.hashD;
    int e = this.hashE;
    // idx walks schedule from 0 to 79 across four groups of 20 steps each.
    int idx = 0;
    
    // Rounds 0-19, five steps per pass.
    for (int round = 0; round < 4; round++)
    {
      // Each step stores the sumInts result of the mixed value, the schedule word, the group
      // constant and the fifth variable into that fifth variable, then rotates another variable
      // left by 30 (written as >>>2 | <<30). The roles shift across the five lines, so no
      // temporary swaps are needed.
      e = StringHelper.sumInts(ch(b, c, d) + (a << 5 | a >>> 27), this.schedule[idx++], 1518500249, e);
      b = b >>> 2 | b << 30;
      d = StringHelper.sumInts(ch(a, b, c) + (e << 5 | e >>> 27), this.schedule[idx++], 1518500249, d);
      a = a >>> 2 | a << 30;
      c = StringHelper.sumInts(ch(e, a, b) + (d << 5 | d >>> 27), this.schedule[idx++], 1518500249, c);
      e = e >>> 2 | e << 30;
      b = StringHelper.sumInts(ch(d, e, a) + (c << 5 | c >>> 27), this.schedule[idx++], 1518500249, b);
      d = d >>> 2 | d << 30;
      a = StringHelper.sumInts(ch(c, d, e) + (b << 5 | b >>> 27), this.schedule[idx++], 1518500249, a);
      c = c >>> 2 | c << 30;
    }
    
    // Rounds 20-39.
    for (int round = 0; round < 4; round++)
    {
      // This group replaces choose with a three-way XOR and has its own constant; the group for
      // steps 60 to 79 repeats this form with another constant.
      e = StringHelper.sumInts((a << 5 | a >>> 27) + (b ^ c ^ d), this.schedule[idx++], 1859775393, e);
      b = b >>> 2 | b << 30;
      d = StringHelper.sumInts((e << 5 | e >>> 27) + (a ^ b ^ c), this.schedule[idx++], 1859775393, d);
      a = a >>> 2 | a << 30;
      c = StringHelper.sumInts((d << 5 | d >>> 27) + (e ^ a ^ b), this.schedule[idx++], 1859775393, c);
      e = e >>> 2 | e << 30;
      b = StringHelper.sumInts((c << 5 | c >>> 27) + (d ^ e ^ a), this.schedule[idx++], 1859775393, b);
      d = d >>> 2 | d << 30;
      a = StringHelper.sumInts((b << 5 | b >>> 27) + (c ^ d ^ e), this.schedule[idx++], 1859775393, a);
      c = c >>> 2 | c << 30;
    }
    
    // Rounds 40-59.
    for (int round = 0; round < 4; round++)
    {
      // Steps 40 to 59 use majority as the mixing function.
      e = StringHelper.sumInts(majority(b, c, d) + (a << 5 | a >>> 27), this.schedule[idx++], -1894007588, e);
      b = b >>> 2 | b << 30;
      d = StringHelper.sumInts(majority(a, b, c) + (e << 5 | e >>> 27), this.schedule[idx++], -1894007588, d);
      a = a >>> 2 | a << 30;
      c = StringHelper.sumInts(majority(e, a, b) + (d << 5 | d >>> 27), this.schedule[idx++], -1894007588, c);
      e = e >>> 2 | e << 30;
      b = StringHelper.sumInts(majority(d, e, a) + (c << 5 | c >>> 27), this.schedule[idx++], -1894007588, b);
      d = d >>> 2 | d << 30;
      a = StringHelper.sumInts(majority(c, d, e) + (b << 5 | b >>> 27), this.schedule[idx++], -1894007588, a);
      c = c >>> 2 | c << 30;
    }
    
    // Rounds 60-79.
    for (int round = 0; round <= 3; round++)
    {
      e = StringHelper.sumInts((a << 5 | a >>> 27) + (b ^ c ^ d), this.schedule[idx++], -899497514, e);
      b = b >>> 2 | b << 30;
      d = StringHelper.sumInts((e << 5 | e >>> 27) + (a ^ b ^ c), this.schedule[idx++], -899497514, d);
      a = a >>> 2 | a << 30;
      c = StringHelper.sumInts((d << 5 | d >>> 27) + (e ^ a ^ b), this.schedule[idx++], -899497514, c);
      e = e >>> 2 | e << 30;
      b = StringHelper.sumInts((c << 5 | c >>> 27) + (d ^ e ^ a), this.schedule[idx++], -899497514, b);
      d = d >>> 2 | d << 30;
      a = StringHelper.sumInts((b << 5 | b >>> 27) + (c ^ d ^ e), this.schedule[idx++], -899497514, a);
      c = c >>> 2 | c << 30;
    }
    
    // The state words absorb the block with int wraparound, that is, modulo 2^32.
    this.hashA += a;
    this.hashB += b;
    this.hashC += c;
    this.hashD += d;
    this.hashE += e;
    // Clears the 16 block words and the buffer position so the next block starts empty;
    // processLength relies on this after it flushes.
    this.bufferOffset = 0;
    int i = 0;
    while (i < 16)
    {
      this.schedule[i] = 0;
      i += 1;
    }
  }
  
  @Override
  public void processLength(long bitLength)
  {
    // Words 14 and 15 must be free for the length, so with 15 words buffered the block is
    // processed first, leaving an empty block to hold the length.
    if (this.bufferOffset > 14) {
      processBlock();
    }
    int[] words = this.schedule;
    // High 32 bits of the bit length go into word 14 and low 32 bits into word 15; e.g. 24 bits
    // gives 0 and 24.
    words[14] = ((int)(bitLength >>> 32));
    words[15] = ((int)bitLength);
  }
  
  @Override
  public void processWord(byte[] in, int offset)
  {
    // Packs four bytes big-endian; the first byte needs no mask because shifting it by 24 drops
    // its sign bits. Example: 01 02 03 04 gives 0x01020304.
    int word = in[offset] << 24;
    offset += 1;
    word |= (in[offset] & 0xFF) << 16;
    offset += 1;
    word |= (in[offset] & 0xFF) << 8;
    word |= in[(offset + 1)] & 0xFF;
    int[] words = this.schedule;
    int index = this.bufferOffset;
    words[index] = word;
    index += 1;
    this.bufferOffset = index;
    // The 16th word completes the block, which is processed at once.
    if (index == 16) {
      processBlock();
    }
  }
}
