package me.fentelio.dslots.acf.lib.expiringmap;

/**
 * An entry loader in an expiring map is responsible for loading values that
 * have not yet been entered or load a value for a given key when the
 * previous value has expired but an attempt to read it is made.
 *
 */
public interface EntryLoader<K, V> {
	/**
	 * Called with the key being read when no live value exists.
	 */
	V load(K key);
}
