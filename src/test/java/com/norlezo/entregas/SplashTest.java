/*
 * Tests the app's start from the splash screen. The first server request is the login check.
 * Missing version limits or an unreachable server still lead on to main. Denied permissions close
 * the app with a toast before any request. A newer version offers an update that can be skipped,
 * and an unsupported one shows a dialog that cannot be cancelled and closes the app when refused.
 */
package com.norlezo.entregas;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.pm.PackageManager;

import com.norlezo.entregas.activities.ADLoginActivity;
import com.norlezo.entregas.activities.ADMainActivity;
import com.norlezo.entregas.activities.ADSplashActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The app's start, from the launcher activity. */
public class SplashTest extends AppTestCase {

    @Test
    public void startChecksTheVersionAndSendsANewUserToLogin() throws Exception {
        Activity splash = launch(ADSplashActivity.class);
        waitUntil(splash::isFinishing);
        // Even with no driver logged in, the first request made is to login/.
        assertTrue(stub.requests().get(0).startsWith("login/"));

        Activity main = followNext();
        assertTrue(main instanceof ADMainActivity);
        // With nobody logged in, main finishes at once and the login screen opens next.
        assertTrue(main.isFinishing());
        assertTrue(followNext() instanceof ADLoginActivity);
    }

    @Test
    public void startGoesOnWithoutVersionLimitsOrWithoutAnAnswer() throws Exception {
        // Empty version limits mean no update dialog, so the start goes straight to main.
        stub.setAppVersions("", "");
        Activity splash = launch(ADSplashActivity.class);
        waitUntil(splash::isFinishing);
        assertEquals(ADMainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // With the server stopped there is no answer at all, and the second launch still reaches
        // main.
        stub.stop();
        splash = launch(ADSplashActivity.class);
        waitUntil(splash::isFinishing);
        assertEquals(ADMainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void deniedPermissionsCloseTheApp() {
        shadowOf(app).denyPermissions(android.Manifest.permission.CAMERA);
        ADSplashActivity splash = launch(ADSplashActivity.class);
        // The result is delivered by hand with request code 1, as if the user had denied the
        // camera.
        splash.onRequestPermissionsResult(1, new String[]{android.Manifest.permission.CAMERA},
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(splash.getString(R.string.settings_permissions), ShadowToast.getTextOfLatestToast());
        assertTrue(splash.isFinishing());
        // The app closes before sending anything to the server.
        assertTrue(stub.requests().isEmpty());
    }

    @Test
    public void newerVersionOffersAnUpdateThatCanBeSkipped() throws Exception {
        stub.setAppVersions("150", "140");
        ADSplashActivity splash = launch(ADSplashActivity.class);
        // The dialog only appears once the version answer arrives, so the test waits for it.
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(splash.getString(R.string.new_version_regular), shadowOf(dialog).getTitle().toString());

        // Skipping the optional update carries the start on to main.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        waitUntil(splash::isFinishing);
        assertTrue(followNext() instanceof ADMainActivity);
    }

    @Test
    public void unsupportedVersionForcesTheUpdateOrCloses() throws Exception {
        stub.setAppVersions("150", "149");
        ADSplashActivity splash = launch(ADSplashActivity.class);
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(splash.getString(R.string.new_version), shadowOf(dialog).getTitle().toString());
        // The forced dialog cannot be cancelled, so the user can only update or close.
        assertTrue(!shadowOf(dialog).isCancelable());

        // Refusing the forced update finishes the splash without opening any other screen.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertTrue(splash.isFinishing());
        assertEquals(null, shadowOf(app).getNextStartedActivity());
    }
}
