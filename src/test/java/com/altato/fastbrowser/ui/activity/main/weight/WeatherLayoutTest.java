/*
 * Runs the weather card end to end. WeatherPage uses a WeatherLayout as its root view, and once
 * location permission is granted it creates an AmapLocationHelper. The test hands a location fix
 * straight to that helper's listener, waits for the server's weather to fill the card, then taps
 * the card and collects the URL it sends through the WEATHER callback. A second test passes
 * parseWeather an error answer and checks that the card stays empty.
 */
package com.altato.fastbrowser.ui.activity.main.weight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.altato.fastbrowser.R;
import com.altato.fastbrowser.api.TestServer;
import com.altato.fastbrowser.ui.TestHost;
import com.altato.laraver.delegates.LaraverDelegate;
import com.altato.laraver.ui.location.AmapLocationHelper;
import com.altato.laraver.util.callback.CallbackManager;
import com.altato.laraver.util.callback.CallbackType;
import com.altato.laraver.util.callback.IGlobalCallback;
import com.amap.api.location.AMapLocation;
import com.yanzhenjie.permission.PermissionYes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The weather card on a page that asks for the location as the home page does. */
@RunWith(RobolectricTestRunner.class)
public class WeatherLayoutTest {

    /** A page showing the card; granted location starts the app's AMap helper. */
    public static class WeatherPage extends LaraverDelegate {
        /**
         * Stays null until the permission handler runs; the test reads locationListener from it
         * after startLocationWithCheck, so the grant has to happen first.
         */
        AmapLocationHelper location = null;

        @Override
        public Object getLayoutId() {
            // The card itself is the page's root view, which is why the test can cast getView to
            // WeatherLayout.
            return new WeatherLayout(getContext());
        }

        @Override
        public void onBindView(Bundle savedInstanceState, View rootView) {
        }

        @PermissionYes(400)
        private void onLocationGranted(List<String> strings) {
            // Creating the helper here gives the test a listener it can feed a fix into directly.
            location = new AmapLocationHelper(this);
        }
    }

    @Test
    public void grantedLocationFillsTheCardFromTheServerAndATapOpensTheWeatherPage() throws Exception {
        TestServer.apiUrl();
        final List<String> opened = new ArrayList<>();
        // Collects every URL the card sends through the WEATHER callback, so the tap's effect can
        // be counted.
        CallbackManager.getInstance().addCallback(CallbackType.WEATHER, (IGlobalCallback<String>) opened::add);
        // Granted before the page opens, so the permission check passes without a prompt and
        // reaches the handler for request 400.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        final WeatherPage page = TestHost.open(new WeatherPage());
        final WeatherLayout card = (WeatherLayout) page.getView();
        final TextView address = card.findViewById(R.id.weather_address_text);

        page.startLocationWithCheck();
        // The SDK finds no fix under Robolectric: the device's fix is handed to the app's listener.
        final AMapLocation fix = new AMapLocation("gps");
        fix.setErrorCode(0);
        fix.setCity("上海市");
        fix.setLatitude(31.2);
        fix.setLongitude(121.5);
        page.location.locationListener.onLocationChanged(fix);
        // The weather request completes asynchronously, so the test waits until the address text
        // is filled.
        TestServer.await(() -> address.getText().length() > 0);

        assertEquals("Shanghai,Cloudy", address.getText().toString());
        // The expected temperature depends on the card's hourOfDay: after 18 or before 6 it is
        // night and the card shows 9°, otherwise 17°. For example, hour 19 expects 9° and hour 18
        // expects 17°.
        final boolean night = card.hourOfDay > 18 || card.hourOfDay < 6;
        assertEquals(night ? "9°" : "17°", ((TextView) card.findViewById(R.id.weather_temp_text)).getText().toString());
        assertEquals("40   Good", ((TextView) card.findViewById(R.id.weather_temp)).getText().toString());

        card.findViewById(R.id.weather).performClick();
        // The callback may fire after the click returns, so the test polls for it.
        TestServer.await(() -> !opened.isEmpty());
        // Exactly one URL, so one tap sends the weather page once.
        assertEquals(1, opened.size());
        assertTrue(opened.get(0), opened.get(0).startsWith("https://weather.example/"));
    }

    @Test
    public void anAnswerWithoutWeatherLeavesTheCardAsItWas() {
        final WeatherLayout card = new WeatherLayout(RuntimeEnvironment.getApplication());
        // An answer with a non-zero errno and no weather fields.
        card.parseWeather("{\"errno\":\"1\",\"err\":\"no weather for this place\"}");
        assertEquals("", ((TextView) card.findViewById(R.id.weather_address_text)).getText().toString());
    }
}
