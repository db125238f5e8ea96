package me.fentelio.dslots.acf.lib.expiringmap;

/**
 * The expiration listener interface is used to register and notify value expiration.
 *
 */
public interface ExpirationListener<K, V> {
	/**
	 * Receives the key together with the value that just expired.
	 */
	void expired(K key, V value);
}
