/*
 * Insertion-ordered map that keeps a HashMap from each key to its list node, so lookups go through
 * the hash index instead of walking the linked list.
 */
package app.core;

import java.util.HashMap;

public class KeyedCache<K, V> extends IterableLinkedMap<K, V> {

  public HashMap<K, IterableLinkedMap.Node<K, V>> entries;

  @Override
  public IterableLinkedMap.Node<K, V> findNode(K key) {
    return entries.get(key);
  }

  /**
   * Never replaces a value. An existing key returns its current value unchanged; a new key is
   * appended to the list and null is returned.
   */
  @Override
  public V putIfAbsent(K key, V value) {
    IterableLinkedMap.Node<K, V> e = entries.get(key);
    if (e != null)
      return e.value;
    else {
      entries.put(key, addLast(key, value));
    }
    return null;
  }

  public boolean contains(K key) {
    return entries.containsKey(key);
  }

  @Override
  public V remove(K key) {
    V value = super.remove(key);
    entries.remove(key);
    return value;
  }

  public KeyedCache() {
    entries = new HashMap<K, IterableLinkedMap.Node<K, V>>();
  }

}
