/*
 * Wraps LocationManager for one caller: canGetLocation checks permission and loads a cached fix,
 * the getters then read it, and the object itself listens for one fresh fix when none was cached.
 * The stored location belongs to this instance alone.
 */
package com.belnerel.videocallchatlivead.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

/**
 * The device's last known position through Android's LocationManager. NearByActivity makes a new
 * one on each poll, so a provider without a fix yet is asked for one, and a later poll reads it.
 */
public class LocationProvider implements LocationListener {
    /**
     * Order matters: GPS is tried first, so its fix wins when both providers have one.
     */
    private static final String[] PROVIDERS = {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER};

    private final Context context;
    private final LocationManager locationManager;
    private Location location;

    public LocationProvider(Context context) {
        this.context = context;
        this.locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * True when the GPS or the network provider is switched on.
     */
    public boolean isEnabled() {
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    /**
     * True when the app may read the location; an activity without the permission asks for it.
     * Reads the last known fix, and asks each switched-on provider for one when there is none.
     */
    public boolean canGetLocation() {
        if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // Only an Activity can show the permission prompt; from any other context this just
            // returns false. The request code is 0.
            if (context instanceof Activity) {
                ((Activity) context).requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 0);
            }
            return false;
        }
        for (String provider : PROVIDERS) {
            // Once a provider yields a fix the null check skips the rest; getLastKnownLocation may
            // itself return null, and then the network provider is tried next.
            if (location == null && locationManager.isProviderEnabled(provider)) {
                location = locationManager.getLastKnownLocation(provider);
            }
        }
        if (location == null) {
            for (String provider : PROVIDERS) {
                if (locationManager.isProviderEnabled(provider)) {
                    // The answer arrives on the main thread through onLocationChanged after this
                    // method has returned, so this object's getters give 0 until then.
                    locationManager.requestSingleUpdate(provider, this, Looper.getMainLooper());
                }
            }
        }
        // True means the permission is held, not that a fix exists.
        return true;
    }

    /**
     * 0 until a fix is known.
     */
    public double getLatitude() {
        return location == null ? 0.0d : location.getLatitude();
    }

    /**
     * 0 until a fix is known.
     */
    public double getLongitude() {
        return location == null ? 0.0d : location.getLongitude();
    }

    @Override
    public void onLocationChanged(Location location) {
        this.location = location;
    }
}
