/*
 * Chooses GPS when it is enabled, otherwise the network provider, and reports through
 * LocationNotification. It first passes on the last known fix, if there is one, then each update
 * the LocationManager delivers to this listener. If no provider is enabled or fine-location
 * permission is missing, it reports onLocationNotEnabled instead and requests nothing. A provider
 * being disabled later is reported the same way.
 */
package ke.co.carepay.mtibaagent.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import ke.co.carepay.mtibaagent.interfaces.LocationNotification;

/**
 * Asks the LocationManager for updates and hands each fix to the LocationNotification. When no
 * provider is enabled, or the permission is missing, it calls onLocationNotEnabled instead.
 */
public class LocationFinder implements LocationListener {
    /**
     * Passed to requestLocationUpdates as the minimum time in milliseconds and minimum distance in
     * metres between updates.
     */
    private static final long MIN_TIME_MS = 10000;
    private static final float MIN_DISTANCE_M = 10;
    private final Context context;
    private final LocationNotification notification;

    public LocationFinder(Context context, LocationNotification notification) {
        this.context = context;
        this.notification = notification;
    }

    public void startLocationUpdates() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        String provider = null;
        if (manager != null && manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            provider = LocationManager.GPS_PROVIDER;
        } else if (manager != null && manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            provider = LocationManager.NETWORK_PROVIDER;
        }
        // Only ACCESS_FINE_LOCATION is checked, whichever provider was chosen; a null provider
        // means neither GPS nor network is enabled.
        if (provider == null || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            notification.onLocationNotEnabled();
            return;
        }
        // The cached fix gives the caller a position straight away, before any new update arrives;
        // null means the provider has none.
        Location last = manager.getLastKnownLocation(provider);
        if (last != null) notification.onLocationChanged(last);
        // Registers this object as the listener, so later fixes reach the notification through
        // onLocationChanged below.
        manager.requestLocationUpdates(provider, MIN_TIME_MS, MIN_DISTANCE_M, this);
    }

    @Override
    public void onLocationChanged(Location location) {
        notification.onLocationChanged(location);
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    /**
     * Called for a provider this listener is registered on when it is turned off, so the caller
     * hears the same signal as when none is enabled at start.
     */
    @Override
    public void onProviderDisabled(String provider) {
        notification.onLocationNotEnabled();
    }
}
