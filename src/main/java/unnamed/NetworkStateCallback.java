/*
 * Platform network callback that reports availability changes to its NetworkTracker. onAvailable
 * passes the network with true and onLost with false, both through the static
 * NetworkTracker.updateNetwork with the owner given explicitly.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;

public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
    public final NetworkTracker owner;

    public NetworkStateCallback(NetworkTracker networkTracker) {
        super();
        this.owner = networkTracker;
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onAvailable(Network network) {
        NetworkTracker.updateNetwork(this.owner, network, true);
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onLost(Network network) {
        NetworkTracker.updateNetwork(this.owner, network, false);
    }
}
