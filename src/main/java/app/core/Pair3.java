/*
 * Serializable key-value pair whose equality and hash depend on both parts; either part may be
 * null.
 */
package app.core;

import java.io.Serializable;

import app.nativebridge.ResourceStrings;

public class Pair3<K,V> implements Serializable{

	public K key;
	public V value;

	public Pair3(K k,V v){
		this.key = k;
		this.value = v;
	}

	@Override
	public boolean equals(Object obj){

		if (this == obj) {
			return true;
		}

	    if (obj instanceof Pair3) {
	    	// The cast is unchecked, so pairs with different type arguments are compared only
	    	// through their key and value objects.
	    	Pair3<K,V> p =  (Pair3<K,V>) obj;

	        // A null part equals only another null part; otherwise the part's own equals decides.
	        if (this.key != null ? !this.key.equals(p.key) : p.key != null) {
	        	return false;
	        } else if (this.value != null ? !this.value.equals(p.value) : p.value != null) {
	        	return false;
	        } else {
	        	return true;
	        }
	    } else {
	    	return false;
	    }
	}

	@Override
	public int hashCode(){
		// A null key or a null value counts as 0. Key hash 2, value hash
		// 3 gives 29.
		return (key==null ? 0 : key.hashCode())*13 + (value==null ? 0 : value.hashCode());
	}

	@Override
	public String toString() {
		return key + ResourceStrings.decode(1063) + value;
	}

}
