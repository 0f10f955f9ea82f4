package unnamed;

import com.talvarex.dev.widgetfoundry.data.configuration.RecordEntry;

/**
 * Callback pair for a RecordEntry being added or removed.
 */
public interface RecordListener {
    void onAdded(RecordEntry record);

    void onRemoved(RecordEntry record);
}
