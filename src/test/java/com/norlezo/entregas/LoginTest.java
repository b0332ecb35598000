/*
 * Drives the login screen end to end under Robolectric against the BackendStub server: typed
 * credentials, QR codes passed back from the scanner screen, and the server and database pickers.
 * Each test then checks what the login left behind in UserController, the StorageHelper
 * preferences, the requests the stub recorded, toasts and dialogs. The password tests all start
 * from type(), which launches a fresh login screen and fills both fields. Tests that call scan()
 * must assign the login field first, because scan clicks on that screen and delivers the scanner's
 * result back to it.
 */
package com.norlezo.entregas;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.InputType;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.norlezo.entregas.activities.ADLoginActivity;
import com.norlezo.entregas.activities.ADMainActivity;
import com.norlezo.entregas.activities.ScannerActivity;
import com.norlezo.entregas.api.Service;
import com.norlezo.entregas.helper.StorageHelper;
import com.norlezo.entregas.model.controller.UserController;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

import stub.BackendStub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Password login, QR login, server and database choice, login screen extras. */
public class LoginTest extends AppTestCase {

    /**
     * The login screen under test, replaced on every launch; helpers such as scan and
     * dialogMessage act on whichever instance was assigned last.
     */
    private ADLoginActivity login;

    /**
     * Launches a new login screen each call, so earlier typed text or switch state never carries
     * over into a test.
     */
    private void type(String user, String password) {
        login = launch(ADLoginActivity.class);
        ((EditText) login.findViewById(R.id.registry_email)).setText(user);
        ((EditText) login.findViewById(R.id.registry_clave)).setText(password);
    }

    /**
     * Waits for the next alert dialog and returns its message text, so error checks compare exact
     * server or resource strings.
     */
    private String dialogMessage() throws Exception {
        return shadowOf(awaitDialog()).getMessage().toString();
    }

    @Test
    public void loginStoresTheDriverAndOpensMain() throws Exception {
        // These credentials are the ones the stub accepts; the wrong-password test uses 9999
        // against the same user.
        type("juan", "1234");
        ((CheckBox) login.findViewById(R.id.chkRememberMe)).setChecked(true);
        login.findViewById(R.id.btnLogin).performClick();
        // The login finishes itself once the server answers, so waiting on isFinishing also waits
        // for the asynchronous request to complete.
        waitUntil(login::isFinishing);

        // Only a stored user and the remember flag, set from the ticked checkbox, show that the
        // response was persisted rather than merely shown.
        assertTrue(UserController.getInstance().isUserLogged());
        assertTrue(StorageHelper.getInstance().getBoolPreferences("remember"));
        assertEquals("Juan Pérez", UserController.getInstance().getUser().nombre);
        // Consumes the activity the login started; it must be main and still running, not closed
        // behind the login.
        Activity main = followNext();
        assertTrue(main instanceof ADMainActivity);
        assertFalse(main.isFinishing());
    }

    @Test
    public void emptyPasswordIsRefused() {
        type("juan", "");
        login.findViewById(R.id.btnLogin).performClick();
        assertEquals(login.getString(R.string.empty_login), ShadowToast.getTextOfLatestToast());
        assertTrue(login.findViewById(R.id.btnLogin).isEnabled());
        // Proves the check happens before any request: the stub never saw a login for this user.
        assertTrue(stub.requests().stream().noneMatch(r -> r.contains("usuario=juan")));
    }

    @Test
    public void wrongPasswordShowsTheServersError() throws Exception {
        type("juan", "9999");
        login.findViewById(R.id.btnLogin).performClick();
        // The dialog repeats the server's own error text instead of a local resource string.
        assertEquals("Usuario o clave incorrectos", dialogMessage());
        assertFalse(UserController.getInstance().isUserLogged());
        // The button must be enabled again after a failed attempt so the user can retry.
        assertTrue(login.findViewById(R.id.btnLogin).isEnabled());
    }

    @Test
    public void withoutNetworkTheLoginSaysSo() throws Exception {
        type("juan", "1234");
        // Both the reported connectivity and the server itself are turned off, so the network
        // message cannot come from a request that happened to fail.
        offline();
        stub.stop();
        login.findViewById(R.id.btnLogin).performClick();
        assertEquals(login.getString(R.string.login_error_without_network), dialogMessage());
    }

    /** The scanner hands its text back to the login screen as Android returns an activity result. */
    private void scan(String text) throws Exception {
        login.findViewById(R.id.btnLoginQR).performClick();
        // Takes the scanner launch that the QR button queued; the scanner is then started by hand
        // from that same intent.
        Intent started = shadowOf(login).getNextStartedActivityForResult().intent;
        assertEquals(ScannerActivity.class.getName(), started.getComponent().getClassName());
        ScannerActivity scanner = launch(ScannerActivity.class, started);
        // Feeds a decoded QR result straight to the scanner, skipping the camera; the scanner must
        // finish at once with its result set.
        scanner.handleResult(new Result(text, null, null, BarcodeFormat.QR_CODE));
        assertTrue(scanner.isFinishing());
        // Returns the scanner's result code and intent to the login, closing the round trip that
        // the platform would normally perform.
        shadowOf(login).receiveResult(started, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
    }

    @Test
    public void qrLoginSetsTheServerAndLogsIn() throws Exception {
        // Points this default server away from the stub, so the login can only reach it through
        // the URL carried at the end of the QR text.
        Service.WS_API_SOSTEN = "http://127.0.0.1:9/";
        login = launch(ADLoginActivity.class);
        scan("maria-LIVE-abcd-" + stub.baseUrl());
        waitUntil(login::isFinishing);
        // The QR's last dash-separated part becomes the stored API server, and its first part
        // becomes the user.
        assertEquals(stub.baseUrl(), StorageHelper.getInstance().getPreferences("API_SERVER"));
        assertEquals("maria", UserController.getInstance().getUser().usuario);
    }

    @Test
    public void scannerStaysOpenWhileTheCameraPermissionIsAsked() {
        // Camera permission starts denied, so the scanner has to ask for it on creation.
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA);
        login = launch(ADLoginActivity.class);
        login.findViewById(R.id.btnLoginQR).performClick();
        Intent started = shadowOf(login).getNextStartedActivityForResult().intent;
        // The permission dialog pauses the scanner until the user answers it.
        ActivityController<ScannerActivity> scanner = Robolectric.buildActivity(ScannerActivity.class, started).setup().pause();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // Delivers the grant directly, as the platform would once the user accepts, before the
        // scanner resumes.
        scanner.get().onRequestPermissionsResult(3, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_GRANTED});
        scanner.resume();
        // A scanner that finished here would drop the user back on the login with no scan.
        assertFalse(scanner.get().isFinishing());
    }

    @Test
    public void qrWithTooFewPartsIsRefused() throws Exception {
        login = launch(ADLoginActivity.class);
        // Two dash-separated parts and three parts hit different checks, giving two different
        // messages.
        scan("maria-LIVE");
        assertEquals(login.getString(R.string.login_qr_failed), dialogMessage());
        // Clears the first dialog so awaitDialog does not return it again for the second scan.
        ShadowAlertDialog.reset();
        scan("maria-LIVE-abcd");
        assertEquals(login.getString(R.string.qr_login_invalid_format), dialogMessage());
        // Neither malformed code logs anybody in.
        assertFalse(UserController.getInstance().isUserLogged());
    }

    @Test
    public void databaseSwitchAndServerPopupChooseWhereTheLoginGoes() throws Exception {
        // A second stub catches requests for the other server; the finally block stops it even
        // when an assertion fails.
        BackendStub amazon = BackendStub.start();
        try {
            Service.WS_API_AMAZON = amazon.baseUrl();
            type("juan", "1234");
            ((SwitchCompat) login.findViewById(R.id.swtDatabase)).setChecked(true);
            // Ticking the database switch alone changes the label shown, before any request is
            // made.
            assertEquals("Amazon", ((TextView) login.findViewById(R.id.txtServerSelected)).getText().toString());
            login.findViewById(R.id.btnLogin).performClick();
            waitUntil(login::isFinishing);
            // The recorded request shows both the chosen server and the DEV database in the login
            // call.
            assertTrue(amazon.requests().contains("login/ DEV usuario=juan"));
            assertEquals(Service.DATABASE_DEV, StorageHelper.getInstance().getPreferences("database"));

            // Google is pointed at the same extra stub, so the stored API server can be compared
            // with a known URL.
            Service.WS_API_GOOGLE = amazon.baseUrl();
            login = launch(ADLoginActivity.class);
            login.findViewById(R.id.linearServerSwitch).performClick();
            // Item 2 of the server list is the one labelled Google, and picking it also resets the
            // database preference to LIVE.
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
            assertEquals("Google", ((TextView) login.findViewById(R.id.txtServerSelected)).getText().toString());
            assertEquals(amazon.baseUrl(), StorageHelper.getInstance().getPreferences("API_SERVER"));
            assertEquals(Service.DATABASE_LIVE, StorageHelper.getInstance().getPreferences("database"));
        } finally {
            amazon.stop();
        }
    }

    @Test
    public void eyeInfoAndBack() throws Exception {
        type("juan", "1234");
        EditText password = login.findViewById(R.id.registry_clave);
        ImageView eye = login.findViewById(R.id.imgEye);
        eye.performClick();
        // Each tap of the eye swaps the password field between visible and masked input types.
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, password.getInputType());
        eye.performClick();
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD, password.getInputType());

        login.findViewById(R.id.imgInfo).performClick();
        PopupWindow info = shadowOf(app).getLatestPopupWindow();
        assertNotNull(info);
        String year = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        assertTrue(((TextView) info.getContentView().findViewById(R.id.txtYearCopy)).getText().toString().endsWith(year));
        assertTrue(((TextView) info.getContentView().findViewById(R.id.txtVersion)).getText().toString().contains("1.4.2.l.148.200225"));

        login.onBackPressed();
        AlertDialog exit = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(login.getString(R.string.exit_confirm), shadowOf(exit).getMessage().toString());
        // Back shows an exit confirmation first; the activity finishes only after the positive
        // button and the posted work that idle() runs.
        exit.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(login.isFinishing());
    }
}
