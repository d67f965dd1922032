/*
 * Listener for new locations and for location services being off.
 */
package ke.co.carepay.mtibaagent.interfaces;

import android.location.Location;

public interface LocationNotification {
    void onLocationChanged(Location location);

    void onLocationNotEnabled();
}
