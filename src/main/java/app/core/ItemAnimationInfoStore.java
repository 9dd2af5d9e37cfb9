/*
 * Tracks animation state for each view holder during a RecyclerView layout pass. The add methods
 * set flag bits and store pre-layout or post-layout info, and consumeChangeInfo hands that info
 * out once and clears its bit. An entry goes back to the shared AnimationInfo pool when a consume
 * leaves neither info bit set, or when removeViewHolder drops the holder. removeViewHolder also
 * prunes the holder from changedHolders.
 */
package app.core;

import androidx.recyclerview.widget.RecyclerView;

import androidx.collection.LongSparseArray;
import androidx.collection.SimpleArrayMap;

// flag 1: disappeared in layout, 4: pre-layout info present, 8: post-layout info present
public class ItemAnimationInfoStore
{
  /**
   * Maps each holder to its pooled AnimationInfo. The add methods create entries on demand, one
   * per holder.
   */
  public final SimpleArrayMap<RecyclerView.ViewHolder, AnimationInfo> pendingInfos = new SimpleArrayMap<>();
  public final LongSparseArray<RecyclerView.ViewHolder> changedHolders = new LongSparseArray<>();
  
  /**
   * Returns null when the holder has no entry or the requested bit is not set. Example: with flags
   * 0xC, flag 4 returns preInfo and leaves 0x8, so the entry stays; consuming 8 next leaves 0, and
   * the entry is removed and recycled.
   */
  public final RecyclerView.ItemAnimator.ItemHolderInfo consumeChangeInfo(RecyclerView.ViewHolder holder, int flag)
  {
    int index = this.pendingInfos.indexOfKey(holder);
    if (index < 0) {
      return null;
    }
    AnimationInfo info = this.pendingInfos.valueAt(index);
    if ((info != null) && ((info.flags & flag) != 0))
    {
      // XOR with 0xFFFFFFFF equals bitwise NOT, so only the requested bit is cleared.
      info.flags &= flag ^ 0xFFFFFFFF;
      RecyclerView.ItemAnimator.ItemHolderInfo result;
      if (flag == 4) {
        result = info.preInfo;
      } else if (flag == 8) {
        result = info.postInfo;
      } else {
        // If a set flag other than 4 or 8 is requested, the method throws an
        // IllegalArgumentException whose message is built from this array.
        char[] chars = new char[29];
        chars[7] = (char) (0xffffc248 ^ 0xffffc227);
        chars[20] = (char) (chars[7] ^ 0x2a);
        chars[0] = (char) (chars[20] ^ 8);
        chars[10] = (char) (chars[7] ^ 0xb);
        chars[21] = (char) (chars[0] ^ 0x6d);
        chars[27] = (char) (chars[21] ^ 0x73);
        chars[6] = (char) (chars[20] ^ 0x37);
        chars[11] = (char) (chars[0] ^ 0x28);
        chars[18] = (char) (chars[6] ^ 0x22);
        chars[16] = (char) (chars[6] ^ 0x15);
        chars[9] = (char) (chars[20] ^ 0x2c);
        chars[28] = (char) (chars[20] ^ 0x11);
        chars[24] = (char) (chars[6] ^ 0x52);
        chars[26] = (char) (chars[16] ^ 0x28);
        chars[4] = (char) (chars[24] ^ 0);
        chars[17] = (char) (chars[6] ^ 0x52);
        chars[22] = (char) (chars[0] ^ 0x22);
        chars[12] = (char) (chars[17] ^ 0);
        chars[13] = (char) (chars[10] ^ 2);
        chars[15] = (char) (chars[16] ^ 6);
        chars[8] = (char) (chars[24] ^ 0x56);
        chars[14] = (char) (chars[28] ^ 0x38);
        chars[19] = (char) (chars[17] ^ 0x72);
        chars[5] = (char) (chars[6] ^ 2);
        chars[23] = (char) (chars[10] ^ 0x16);
        chars[3] = (char) (chars[17] ^ 0x54);
        chars[1] = (char) (chars[22] ^ 0x1a);
        chars[2] = (char) (chars[1] ^ 6);
        chars[25] = (char) (chars[14] ^ 0x3c);
        String message = new String(chars).intern();
        throw new IllegalArgumentException(message);
      }
      // 0xC masks both info bits, and the disappeared bit 1 alone does not keep the entry.
      // Example: flags 0x5, after consuming 4, become 0x1, and the entry is recycled.
      if ((info.flags & 0xC) == 0)
      {
        this.pendingInfos.removeAt(index);
        AnimationInfo.recycle(info);
      }
      return result;
    }
    return null;
  }
  
  public void addToPreLayout(RecyclerView.ViewHolder holder, RecyclerView.ItemAnimator.ItemHolderInfo preInfo)
  {
    // Reuses an existing entry, so a holder keeps one AnimationInfo across all three add calls.
    AnimationInfo info = this.pendingInfos.getOrDefault(holder, null);
    if (info == null)
    {
      info = AnimationInfo.obtain();
      this.pendingInfos.put(holder, info);
    }
    info.preInfo = preInfo;
    info.flags |= 0x4;
  }
  
  public void addToDisappearedInLayout(RecyclerView.ViewHolder holder)
  {
    AnimationInfo info = this.pendingInfos.getOrDefault(holder, null);
    if (info == null)
    {
      info = AnimationInfo.obtain();
      this.pendingInfos.put(holder, info);
    }
    info.flags |= 1;
  }
  
  public void addToPostLayout(RecyclerView.ViewHolder holder, RecyclerView.ItemAnimator.ItemHolderInfo postInfo)
  {
    AnimationInfo info = this.pendingInfos.getOrDefault(holder, null);
    if (info == null)
    {
      info = AnimationInfo.obtain();
      this.pendingInfos.put(holder, info);
    }
    info.postInfo = postInfo;
    info.flags |= 0x8;
  }
  
  public boolean isDisappearing(RecyclerView.ViewHolder holder)
  {
    AnimationInfo info = this.pendingInfos.getOrDefault(holder, null);
    return (info != null) && ((info.flags & 0x1) != 0);
  }
  
  public void removeFromDisappearedInLayout(RecyclerView.ViewHolder holder)
  {
    AnimationInfo info = this.pendingInfos.getOrDefault(holder, null);
    if (info == null) {
      return;
    }
    // Clears only bit 1. The entry stays in the map even when no bits remain.
    info.flags &= 0xFFFFFFFE;
  }
  
  /**
   * Also drops and recycles the pending entry, so the holder leaves both structures.
   */
  public void removeViewHolder(RecyclerView.ViewHolder holder)
  {
    int i = this.changedHolders.size() - 1;
    while (i >= 0)
    {
      if (holder == this.changedHolders.valueAt(i))
      {
        // Only the first match found from the end is removed.
        this.changedHolders.removeAt(i);
        break;
      }
      i -= 1;
    }
    AnimationInfo info = this.pendingInfos.remove(holder);
    if (info != null) {
      AnimationInfo.recycle(info);
    }
  }
  
  public static class AnimationInfo
  {
    /**
     * Shared pool, constructed with 20. obtain creates a new object whenever pop returns null.
     */
    public static ObjectPool<AnimationInfo> POOL = new ObjectPool<>(20);
    public int flags;
    public RecyclerView.ItemAnimator.ItemHolderInfo preInfo;
    public RecyclerView.ItemAnimator.ItemHolderInfo postInfo;
    
    /**
     * Resets every field before pushing, so a reused object starts empty. The caller must not
     * touch info after recycling it.
     */
    public static void recycle(AnimationInfo info)
    {
      info.flags = 0;
      info.preInfo = null;
      info.postInfo = null;
      POOL.push(info);
    }
    
    public static AnimationInfo obtain()
    {
      AnimationInfo info = POOL.pop();
      if (info == null) {
        info = new AnimationInfo();
      }
      return info;
    }
  }
  
  public interface AnimationInfoListener
  {
  }
}
