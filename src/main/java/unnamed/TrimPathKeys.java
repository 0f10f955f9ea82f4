/*
 * Holds six short key names in one shared BroadcastRecord, built once.
 */
package unnamed;

public abstract class TrimPathKeys {
   public static final BroadcastRecord KEYS = BroadcastRecord.of("s", "e", "o", "nm", "m", "hd");
}
