/*
 * Binder interface whose single method receives an array of table names. DESCRIPTOR is built at
 * load time by turning each $ into a dot.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface MultiInstanceInvalidationCallback extends IInterface {
    final String DESCRIPTOR = "androidx$room$IMultiInstanceInvalidationCallback".replace('$', '.');

    void FileSystem(String[] tables) throws RemoteException;
}
