/*
 * Tests the driver profile screen. The screen shows the logged driver's name, email and host.
 * Tapping the phone asks for CALL_PHONE and dials once it is granted, and tapping the email opens
 * a mailto link. Turning the database switch logs a remembered driver in again on DEV, and ends
 * the session of a driver who is not remembered.
 */
package com.norlezo.entregas;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.Switch;
import android.widget.TextView;

import com.norlezo.entregas.activities.ADLoginActivity;
import com.norlezo.entregas.activities.ADProfileActivity;
import com.norlezo.entregas.helper.StorageHelper;
import com.norlezo.entregas.model.controller.UserController;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The driver's profile. */
public class ProfileTest extends AppTestCase {

    /**
     * Reads the text of the view with that id. It throws ClassCastException if the view is not a
     * TextView.
     */
    private String text(ADProfileActivity profile, int id) {
        return ((TextView) profile.findViewById(id)).getText().toString();
    }

    @Test
    public void profileShowsTheDriverAndCallsOrWrites() throws Exception {
        loggedIn("juan", "1234", true);
        ADProfileActivity profile = launch(ADProfileActivity.class);
        assertEquals("Juan Pérez", text(profile, R.id.txtNombre));
        assertEquals("juan@example.com", text(profile, R.id.txtEmail));
        assertEquals("backend-stub", text(profile, R.id.txtHostNameValue));

        // The permission is denied first, so the tap has to ask for it instead of dialling at
        // once.
        shadowOf(app).denyPermissions(Manifest.permission.CALL_PHONE);
        profile.findViewById(R.id.txtTelefono).performClick();
        // Request code 4 is the one that is handed back by hand just below. The result is
        // delivered directly, not by answering a system prompt.
        assertEquals(4, shadowOf(profile).getLastRequestedPermission().requestCode);
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        // The grant is set before the result arrives, so the dial that follows passes the
        // permission check.
        profile.onRequestPermissionsResult(4, new String[]{Manifest.permission.CALL_PHONE}, new int[]{PackageManager.PERMISSION_GRANTED});
        Intent call = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The number is the driver's phone from the server data, behind a tel: scheme with
        // ACTION_CALL.
        assertEquals("tel:1155550101", call.getDataString());

        profile.findViewById(R.id.txtEmail).performClick();
        assertEquals("mailto:juan@example.com", shadowOf(app).getNextStartedActivity().getDataString());
    }

    @Test
    public void databaseSwitchLogsInAgainOnTheOtherDatabase() throws Exception {
        loggedIn("juan", "1234", true);
        ADProfileActivity profile = launch(ADProfileActivity.class);
        ((Switch) profile.findViewById(R.id.swtDatabase)).setChecked(true);
        // Requests are recorded as "path/ DATABASE usuario=name". Waiting for the clientes request
        // on DEV lets the login before it be asserted without a race.
        waitUntil(() -> stub.requests().contains("clientes/ DEV usuario=juan"));
        assertTrue(stub.requests().contains("login/ DEV usuario=juan"));
        // The chosen database name is kept in the "database" preference.
        assertEquals("DEV", StorageHelper.getInstance().getPreferences("database"));
        assertTrue(UserController.getInstance().isUserLogged());
    }

    @Test
    public void databaseSwitchOfADriverNotRememberedEndsTheSession() throws Exception {
        // The last argument false makes this a driver who is not remembered, which the switch
        // treats differently.
        loggedIn("juan", "1234", false);
        ADProfileActivity profile = launch(ADProfileActivity.class);
        ((Switch) profile.findViewById(R.id.swtDatabase)).setChecked(true);
        idle();
        assertFalse(UserController.getInstance().isUserLogged());
        // The session ends by starting the login screen and finishing the profile.
        assertEquals(ADLoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(profile.isFinishing());
    }
}
