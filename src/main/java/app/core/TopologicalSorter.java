package app.core;

import androidx.collection.SimpleArrayMap;
import java.util.ArrayList;
import java.util.HashSet;

/**
 * Helper class that sorts items topologically.  A item that depends on other items
 * in the sorted sequence will come after (in the list) the items it depends on.
 */
public final class TopologicalSorter<T> {
  public final ObjectPool<ArrayList<T>> listPool = new ObjectPool<>(10);

  /**
   * A null value stands for an item with no dependencies, which visit treats as a leaf.
   */
  public final SimpleArrayMap<T, ArrayList<T>> map = new SimpleArrayMap<>();
  public final ArrayList<T> mOutput = new ArrayList<>();

  public final HashSet<T> mTmpWhiteSet = new HashSet<>();


  /**
   * Adds an item to this sorter. The item has no dependencies.
   */
  public void addItem(T item) {
    if (map.indexOfKey(item) < 0) {
      map.put(item, null);
    }
  }


  /**
   * Depth-first post-order walk that appends every dependency before the item itself. For example,
   * if A depends on B and B on C, visiting A outputs C, B, A. Recursion depth grows with the
   * longest dependency chain, and each call scans output linearly.
   */
  public final void visit(T item, ArrayList<T> output, HashSet<T> whiteSet) {
    if (output.contains(item)) {
      // Already outputted, we're done
      return;
    }
    if (whiteSet.contains(item)) {
      // The item is already on the current path, so the dependencies form a cycle
      char[] cs = new char[39];
      cs[23] = (char) (0xffffa7a5 ^ 0xffffa7c9);
      cs[33] = (char) (cs[23] ^ 9);
      cs[31] = (char) (cs[23] ^ 2);
      cs[13] = (char) (cs[23] ^ 2);
      cs[32] = (char) (cs[33] ^ 1);
      cs[27] = (char) (cs[32] ^ 0);
      cs[2] = (char) (cs[13] ^ 7);
      cs[11] = (char) (cs[23] ^ 0xf);
      cs[36] = (char) (cs[27] ^ 0xd);
      cs[37] = (char) (cs[11] ^ 6);
      cs[9] = (char) (cs[37] ^ 0xd);
      cs[25] = (char) (cs[9] ^ 0xb);
      cs[0] = (char) (cs[2] ^ 0x3d);
      cs[5] = (char) (cs[31] ^ 9);
      cs[35] = (char) (cs[5] ^ 4);
      cs[34] = (char) (cs[25] ^ 0xd);
      cs[17] = (char) (cs[37] ^ 0xb);
      cs[12] = (char) (cs[0] ^ 0x3b);
      cs[28] = (char) (cs[36] ^ 0xc);
      cs[21] = (char) (cs[27] ^ 0x1d);
      cs[6] = (char) (cs[11] ^ 0x11);
      cs[29] = (char) (cs[21] ^ 9);
      cs[15] = (char) (cs[27] ^ 5);
      cs[3] = (char) (cs[21] ^ 0xa);
      cs[38] = (char) (cs[0] ^ 0x27);
      cs[19] = (char) (cs[32] ^ 0x44);
      cs[20] = (char) (cs[17] ^ 0xd);
      cs[18] = (char) (cs[38] ^ 0);
      cs[10] = (char) (cs[33] ^ 0x45);
      cs[26] = (char) (cs[19] ^ 0);
      cs[7] = (char) (cs[25] ^ 2);
      cs[22] = (char) (cs[32] ^ 7);
      cs[14] = (char) (cs[0] ^ 0x20);
      cs[1] = (char) (cs[34] ^ 6);
      cs[24] = (char) (cs[6] ^ 0x1b);
      cs[30] = (char) (cs[22] ^ 6);
      cs[16] = (char) (cs[12] ^ 6);
      cs[8] = (char) (cs[28] ^ 0x15);
      cs[4] = (char) (cs[3] ^ 0x53);
      String s = new String(cs).intern();
      // Any cycle ends the walk with a RuntimeException. Output keeps the items added so far, and
      // whiteSet still holds the current path, so pass fresh collections before retrying.
      throw new RuntimeException(s);
    }
    whiteSet.add(item);
    final ArrayList<T> deps = map.getOrDefault(item, null);
    if (deps != null) {
      for (int i = 0, size = deps.size(); i < size; i++) {
        visit(deps.get(i), output, whiteSet);
      }
    }
    // Keeps whiteSet equal to the current path, so it is empty again once the outermost visit
    // returns.
    whiteSet.remove(item);
    // Adding the item after its dependencies is what gives the dependency-first order.
    output.add(item);
  }


}
