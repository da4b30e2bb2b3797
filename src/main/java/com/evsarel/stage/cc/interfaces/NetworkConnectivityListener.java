package com.evsarel.stage.cc.interfaces;

/**
 * Interface definition for a callback to be invoked when network connectivity is lost
 */

public interface NetworkConnectivityListener {
    /**
     * Only loss of connectivity is signalled; there is no reconnect callback.
     */
    void onNetworkDisconnect();
}
