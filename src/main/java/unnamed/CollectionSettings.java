/*
 * Builds measurement collection settings from an application context, an optional creation time
 * and an optional zzdd parameter object whose fields overwrite the defaults.
 */
package unnamed;

import android.content.Context;
import android.os.BaseBundle;

import com.google.android.gms.internal.measurement.zzdd;

public final class CollectionSettings {
    public boolean enabled;
    public Boolean dataCollectionDefaultEnabled;
    public final Long creationTime;
    public final Context context;
    public zzdd parameters;
    public long parameterId;
    public String parameterName;

    public CollectionSettings(Context context, zzdd initParams, Long creationTime) {
        this.enabled = true;
        ContextChecks.checkNotNull(context);
        // The application context is kept instead of the caller's context, and the second check
        // rejects a null application context.
        context = context.getApplicationContext();
        ContextChecks.checkNotNull(context);
        this.context = context;
        this.creationTime = creationTime;
        // With no initParams, enabled stays true, parameterId stays 0, and parameterName and
        // dataCollectionDefaultEnabled stay null.
        if (initParams != null) {
            this.parameters = initParams;
            this.enabled = initParams.t;
            this.parameterId = initParams.s;
            this.parameterName = initParams.v;
            BaseBundle baseBundle = initParams.u;
            if (baseBundle != null) {
                // Set only when the bundle exists; a bundle without the key yields true.
                this.dataCollectionDefaultEnabled = baseBundle.getBoolean("dataCollectionDefaultEnabled", true);
            }
        }
    }
}
