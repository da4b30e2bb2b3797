/*
 * onCreate disables Send, then either runs findLocation or asks for fine-location permission. The
 * answer comes to onRequestPermissionsResult, which either runs findLocation or shows a permission
 * message. findLocation and onLocationChanged both set location and call showLocation, the only
 * place that enables Send. The activity is its own LocationListener; updates are removed at the
 * first fix and again in onDestroy.
 */
package com.evsarel.stage.cc.activities;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.evsarel.stage.cc.R;

import java.util.Locale;

/**
 * Shows the device's location and, on "Send", returns it to the caller (ScheduleExecutionActivity,
 * request 201) as the double extras "LATITUDE" and "LONGITUDE" with RESULT_OK. The newest last
 * known fix of the enabled providers is taken; without one, the first update that comes in.
 */
public class SendYourLocationActivity extends AppCompatActivity implements View.OnClickListener, LocationListener {

    /**
     * Request code checked in onRequestPermissionsResult to pick out this permission's answer.
     */
    private static final int LOCATION_PERMISSION_REQUEST = 202;

    private LocationManager locationManager;
    private TextView tvYourLocation;
    private Button btnSendYourLocation;
    /**
     * The fix to send; it is non-null whenever Send is enabled.
     */
    private Location location;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_your_location);
        tvYourLocation = findViewById(R.id.tvYourLocation);
        btnSendYourLocation = findViewById(R.id.btnSendYourLocation);
        btnSendYourLocation.setOnClickListener(this);
        btnSendYourLocation.setEnabled(false);
        locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            findLocation();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, LOCATION_PERMISSION_REQUEST);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != LOCATION_PERMISSION_REQUEST) {
            return;
        }
        // An empty grant array, as after a cancelled request, counts as denied.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            findLocation();
        } else {
            tvYourLocation.setText(R.string.media_location_permission);
        }
    }

    /**
     * Called only after the permission check in onCreate or after a grant, which is why the lint
     * warning is suppressed.
     */
    @SuppressWarnings("MissingPermission")
    private void findLocation() {
        // Among enabled providers the fix with the latest getTime wins, so a GPS fix older than a
        // network fix loses to it.
        for (String provider : locationManager.getProviders(true)) {
            Location last = locationManager.getLastKnownLocation(provider);
            if (last != null && (location == null || last.getTime() > location.getTime())) {
                location = last;
            }
        }
        if (location != null) {
            showLocation();
            return;
        }
        boolean listening = false;
        // Asks both GPS and network for updates with no minimum time or distance, on the main
        // looper, so onLocationChanged runs on the UI thread.
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            if (locationManager.isProviderEnabled(provider)) {
                locationManager.requestLocationUpdates(provider, 0, 0, this, Looper.getMainLooper());
                listening = true;
            }
        }
        // With neither provider enabled, Send stays disabled and the unavailable message is shown.
        tvYourLocation.setText(listening ? R.string.media_location_waiting : R.string.media_location_unavailable);
    }

    private void showLocation() {
        Log.d("LOG", "SendYourLocationActivity: location = " + location.getLatitude() + "," + location.getLongitude());
        // Six decimals with Locale.US, so the decimal separator is always a dot.
        tvYourLocation.setText(String.format(Locale.US, "%.6f, %.6f", location.getLatitude(), location.getLongitude()));
        btnSendYourLocation.setEnabled(true);
    }

    @Override
    public void onLocationChanged(Location newLocation) {
        // The first fix from either provider stops all updates, since both providers use this one
        // listener.
        locationManager.removeUpdates(this);
        location = newLocation;
        showLocation();
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }

    @Override
    public void onClick(View v) {
        // location is checked again, although Send is enabled only once there is a fix.
        if (v.getId() == R.id.btnSendYourLocation && location != null) {
            Intent data = new Intent();
            data.putExtra("LATITUDE", location.getLatitude());
            data.putExtra("LONGITUDE", location.getLongitude());
            setResult(RESULT_OK, data);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Covers leaving the screen while still waiting, before any fix has arrived.
        locationManager.removeUpdates(this);
    }
}
