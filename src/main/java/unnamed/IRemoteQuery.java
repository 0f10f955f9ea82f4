/*
 * Binder interface for a remote service that reports a version number and a config handle; either
 * call can throw RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface IRemoteQuery
        extends IInterface {

    int getVersion() throws RemoteException;

    RemoteHandle getConfig() throws RemoteException;
}
