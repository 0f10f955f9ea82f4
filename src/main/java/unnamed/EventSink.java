/*
 * Callback interface that receives SinkEvent values and a close notification.
 */
package unnamed;

public interface EventSink {
	void onEvent(SinkEvent ndkFile);

	void onClose();
}
