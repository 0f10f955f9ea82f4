/*
 * Base component that keeps the given service object and passes that object's C field to the
 * ScopedComponent constructor.
 */
package unnamed;

public abstract class MeasurementComponentBase extends ScopedComponent {
    public final com.google.android.gms.measurement.internal.d service;

    public MeasurementComponentBase(com.google.android.gms.measurement.internal.d service) {
        super(service.C);
        this.service = service;
    }

}
