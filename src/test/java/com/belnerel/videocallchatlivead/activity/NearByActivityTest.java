/*
 * Tests NearByActivity. It shows "@" plus the locality of the last known GPS location and polls
 * until such a location exists. It also shows a changing set of the 25 markers in arrimgLocs, each
 * with its distance in txtLocs, and a tapped marker opens NearbyVedioCallActivity with that
 * marker's index as "pos". Markers stop changing once the screen is destroyed. Before every test,
 * location permission is granted and the GPS provider is enabled, and the shadow geocoder answers
 * every lookup with Paris, so no real geocoding is involved. Time moves only by idling the main
 * looper.
 */
package com.belnerel.videocallchatlivead.activity;

import static com.belnerel.videocallchatlivead.activity.Clicks.click;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.belnerel.videocallchatlivead.R;

import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLocationManager;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = NearByActivityTest.CityGeocoder.class)
public class NearByActivityTest {
    /**
     * Shadow of the app's LocationManager, set in setUp and written by locate.
     */
    private ShadowLocationManager locations;

    /** A geocoder that knows one city, wherever the location is. */
    @Implements(Geocoder.class)
    public static class CityGeocoder {
        /**
         * Ignores the coordinates and maxResults and always returns one address whose locality is
         * Paris.
         */
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            Address address = new Address(Locale.getDefault());
            address.setAddressLine(0, "Rue de Rivoli, Paris");
            address.setLocality("Paris");
            return Collections.singletonList(address);
        }
    }

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        locations = shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE));
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    private void locate() {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(48.86);
        location.setLongitude(2.35);
        // Sets a last known GPS fix at 48.86, 2.35; the city shown comes from CityGeocoder, not
        // from these numbers.
        locations.setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
    }

    private static String text(NearByActivity nearBy, int id) {
        return ((TextView) nearBy.findViewById(id)).getText().toString();
    }

    private static int visibleMarkers(NearByActivity nearBy, boolean[] visible) {
        int count = 0;
        // 25 is the marker count, so arrays passed in must hold 25 entries; every entry is
        // overwritten.
        for (int i = 0; i < 25; i++) {
            visible[i] = nearBy.findViewById(nearBy.arrimgLocs[i]).getVisibility() == View.VISIBLE;
            count += visible[i] ? 1 : 0;
        }
        return count;
    }

    private static int firstVisible(boolean[] visible) {
        int i = 0;
        // Throws ArrayIndexOutOfBoundsException when no entry is true.
        while (!visible[i]) {
            i++;
        }
        return i;
    }

    @Test
    public void showsTheCityAndMarkersComeAndGoAndATappedOneOpensItsCall() {
        locate();
        // Only create runs at first, so the text and markers are read before start and resume.
        ActivityController<NearByActivity> controller = Robolectric.buildActivity(NearByActivity.class).create();
        NearByActivity nearBy = controller.get();
        // The fix was set before create, so the city is already shown after create alone, and no
        // marker is visible yet.
        assertEquals("@Paris", text(nearBy, R.id.txtLocation));
        boolean[] before = new boolean[25];
        assertEquals(0, visibleMarkers(nearBy, before));
        controller.start().resume().visible();

        // After 2000 ms at least one marker shows, with a distance such as "3.14km": digits, a
        // point, two decimals, then km.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertTrue(visibleMarkers(nearBy, before) > 0);
        assertTrue(text(nearBy, nearBy.txtLocs[firstVisible(before)]).matches("\\d+\\.\\d\\dkm"));

        boolean appeared = false;
        boolean vanished = false;
        boolean[] now = new boolean[25];
        // Up to 100 steps of 2000 ms, 200 s in all. The loop stops once one marker hidden at the
        // first snapshot has appeared and one marker shown then has vanished. before is never
        // refreshed, so every step compares against that first snapshot.
        for (int step = 0; step < 100 && !(appeared && vanished); step++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
            visibleMarkers(nearBy, now);
            for (int i = 0; i < 25; i++) {
                appeared |= now[i] && !before[i];
                vanished |= before[i] && !now[i];
            }
        }
        assertTrue(appeared && vanished);

        int shown = firstVisible(now);
        // Taps the first marker visible after the loop; its index must come back as "pos", where
        // -1 would mean the extra is missing.
        Intent call = click(nearBy, nearBy.arrimgLocs[shown]);
        assertEquals(NearbyVedioCallActivity.class.getName(), call.getComponent().getClassName());
        assertEquals(shown, call.getIntExtra("pos", -1));
    }

    @Test
    public void pollsUntilTheLocationIsKnown() {
        NearByActivity nearBy = Robolectric.setupActivity(NearByActivity.class);
        // No fix exists yet, so the text is still empty after setup.
        assertEquals("", text(nearBy, R.id.txtLocation));
        locate();
        // 700 ms after the fix appears, a poll has read it and shown the city.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        assertEquals("@Paris", text(nearBy, R.id.txtLocation));
    }

    @Test
    public void markersStopChangingWhenTheScreenIsDestroyed() {
        ActivityController<NearByActivity> controller = Robolectric.buildActivity(NearByActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4000));
        controller.pause().stop().destroy();
        boolean[] left = new boolean[25];
        visibleMarkers(controller.get(), left);
        // Twenty seconds after destroy, every marker must keep the visibility it had when the
        // screen was destroyed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        boolean[] later = new boolean[25];
        visibleMarkers(controller.get(), later);
        assertArrayEquals(left, later);
    }
}
