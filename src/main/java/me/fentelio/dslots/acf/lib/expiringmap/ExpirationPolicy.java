package me.fentelio.dslots.acf.lib.expiringmap;

/**
 * Defines the expiration policy for value in the expiring map. A value can expire
 * in a fixed duration after its creation or after the last access.
 *
 */
public enum ExpirationPolicy {
	/**
	 * The accessed time in the basis of the expiration of the entry.
	 */
	ACCESSED,
	/**
	 * The creation time is the basis of the entry expiration.
	 */
	CREATED
}
