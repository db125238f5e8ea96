package me.fentelio.dslots.acf.lib.expiringmap;

/**
 * An expiring entry loader in an expiring map is responsible for loading values that
 * have not yet been entered or load a value for a given key when the previous value
 * has expired but an attempt to read it is made. In addition this interface extends
 * the regular entry loader with an expiration loader and can therefore decide about
 * the expiration duration of a loaded value.
 *
 */
public interface ExpiringEntryLoader<K, V> {
	/**
	 * A loaded value also has an expiration information. The implementer
	 * needs to specify this duration when a value is loaded.
	 *
	 * @param key
	 *            The key to look value up for.
	 * @return expiring value, that is a combination duration and the loaded value.
	 */
	ExpiringValue<V> load(K key);
}
