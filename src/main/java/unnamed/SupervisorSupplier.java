/*
 * Supplies one of two objects for a SupervisorService, chosen by a kind fixed at construction:
 * kind 0 fetches the AlarmManager system service, and any other kind builds a new battery info
 * receiver bound to the service. Each invoke repeats the work, and nothing is cached here.
 */
package unnamed;

import android.app.AlarmManager;

import com.talvarex.dev.androidtwelvewidgets.service.v2.SupervisorService;
import com.talvarex.dev.androidtwelvewidgets.service.v2.SupervisorService$batteryInfoReceiver$2$1;

public final class SupervisorSupplier implements pw1 {
    public final int kind;
    public final SupervisorService service;

    public SupervisorSupplier(SupervisorService supervisorService, int kind) {
        this.kind = kind;
        this.service = supervisorService;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        SupervisorService supervisorService = this.service;
        // Example: kind 1 skips case 0 and reaches default, so it returns a receiver and never an
        // AlarmManager.
        switch (kind) {
            case 0:
                int i = SupervisorService.R;
                // getSystemService with a class can return null; in that case iz.g is called with
                // a message and, if it returns, invoke returns null.
                Object systemService = supervisorService.getSystemService(AlarmManager.class);
                AlarmManager alarmManager;
                if (systemService != null) {
                    alarmManager = (AlarmManager) systemService;
                } else {
                    iz.g("Required value was null.");
                    alarmManager = null;
                }
                return alarmManager;
            default:
                int i2 = SupervisorService.R;
                return new SupervisorService$batteryInfoReceiver$2$1(supervisorService);
        }
    }
}
