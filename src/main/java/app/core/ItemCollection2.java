/*
 * Exposes a size and a heap link; the default index accessors simply read and write size.
 */
package app.core;

public interface ItemCollection2 {
   int size();

   void setSize(int size);

   void setHeap(BinaryHeap<?> binaryHeap);

   BinaryHeap<?> getHeap();

   default int getIndex() {
      return size();
   }

   default void setIndex(int index) {
      setSize(index);
   }
}
