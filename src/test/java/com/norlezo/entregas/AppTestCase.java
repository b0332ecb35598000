package com.norlezo.entregas;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import androidx.core.content.FileProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.work.impl.WorkManagerImpl;

import com.bumptech.glide.Glide;
import com.google.firebase.FirebaseApp;
import com.google.firebase.iid.FirebaseInstanceId;
import com.norlezo.entregas.api.Service;
import com.norlezo.entregas.api.response.LoginResponse;
import com.norlezo.entregas.application.AppController;
import com.norlezo.entregas.helper.StorageHelper;
import com.norlezo.entregas.model.controller.OrderController;
import com.norlezo.entregas.model.controller.UserController;
import com.norlezo.entregas.model.entity.User;
import com.norlezo.entregas.model.rest.CustomResponseInterceptor;
import com.norlezo.entregas.model.rest.core.SMResponse;
import com.norlezo.entregas.persistence.repo.DatabaseClient;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.io.IOException;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.function.BooleanSupplier;

import stub.BackendStub;

import static org.robolectric.Shadows.shadowOf;

/**
 * What the device and the user do around the app in every test: the backend stand-in, the app's
 * servers pointed at it, the permissions granted, screens started and followed as Android would,
 * and waiting while the app's HTTP callbacks arrive on the main looper.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    protected BackendStub stub;
    protected Application app;
    private final Map<Activity, ActivityController<?>> screens = new HashMap<>();

    @Before
    public void startBackend() {
        stub = BackendStub.start();
        Service.WS_API_LIVE = Service.WS_API_SOSTEN = Service.WS_API_AMAZON = Service.WS_API_GOOGLE = stub.baseUrl();
        app = RuntimeEnvironment.getApplication();
        // Android creates the manifest's providers as the app starts (Firebase's among them);
        // Robolectric only once one is asked for.
        app.getContentResolver().acquireContentProviderClient(app.getPackageName() + ".firebaseinitprovider").close();
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CALL_PHONE, Manifest.permission.KILL_BACKGROUND_PROCESSES);
        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity()).setNetworkCapabilities(connectivity().getActiveNetwork(), internet);
    }

    protected ConnectivityManager connectivity() {
        return (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    /** The device loses its network. */
    protected void offline() {
        shadowOf(connectivity()).setActiveNetworkInfo(null);
    }

    /** The app's singletons outlive a test under Robolectric: they start again with the next app. */
    @After
    public void stopBackend() throws Exception {
        stub.stop();
        DatabaseClient.getInstance(app).getAppDatabase().close();
        WorkManagerImpl.getInstance(app).getWorkDatabase().close();
        FirebaseApp.clearInstancesForTest();
        FirebaseInstanceId.clearInstancesForTest();
        // Glide's loads end with the test, before the caches they fill are cleared.
        Glide.tearDown();
        for (Class<?> type : new Class<?>[]{UserController.class, OrderController.class, StorageHelper.class,
                DatabaseClient.class, WorkManagerImpl.class, AppController.class, CustomResponseInterceptor.class,
                FileProvider.class}) {
            for (Field field : type.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) && !Modifier.isFinal(field.getModifiers())) {
                    field.setAccessible(true);
                    if (field.getType() == int.class) {
                        field.setInt(null, 0);
                    } else if (field.get(null) instanceof Map) {
                        ((Map<?, ?>) field.get(null)).clear();
                    } else if (!field.getType().isPrimitive()) {
                        field.set(null, null);
                    }
                }
            }
        }
    }

    /** A driver already logged in, as a previous session leaves the preferences. */
    protected void loggedIn(String usuario, String password, boolean remember) throws Exception {
        StorageHelper.getInstance().putPreferences("database", "LIVE");
        UserController.getInstance().onLogin(new User(usuario, password), remember, new SMResponse<LoginResponse>() {
            public void onSuccess(LoginResponse response, int code) {
            }

            public void onFailure(IOException e, int code) {
            }
        });
        waitUntil(() -> UserController.getInstance().isUserLogged());
    }

    /** Starts a screen as Android does: a screen that finishes in onCreate goes no further. */
    protected <T extends Activity> T launch(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).create();
        screens.put(controller.get(), controller);
        if (!controller.get().isFinishing()) {
            controller.start().postCreate(null).resume().visible();
        }
        idle();
        return controller.get();
    }

    protected <T extends Activity> T launch(Class<T> screen) {
        return launch(screen, new Intent(app, screen));
    }

    /** Another app (camera, gallery...) answers the screen's request; the screen comes back to front. */
    protected void returnResult(Activity screen, Intent request, int resultCode, Intent data) {
        ActivityController<?> controller = screens.get(screen).pause().stop();
        shadowOf(screen).receiveResult(request, resultCode, data);
        controller.restart().resume();
        idle();
    }

    /** Opens the next screen the app asked for, or returns null when it asked for none. */
    @SuppressWarnings("unchecked")
    protected Activity followNext() throws Exception {
        Intent next = shadowOf(app).getNextStartedActivity();
        if (next == null || next.getComponent() == null) {
            return null;
        }
        return launch((Class<Activity>) Class.forName(next.getComponent().getClassName()), next);
    }

    /** Waits for the app to ask for a screen, then opens it. */
    protected Activity awaitNext() throws Exception {
        waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        return followNext();
    }

    /** Waits for a dialog that asks or tells the user something (not a wait dialog). */
    protected AlertDialog awaitDialog() throws InterruptedException {
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /** The user's swipe down on a pull-to-refresh list. */
    protected void pullToRefresh(SwipeRefreshLayout refresh) throws Exception {
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
    }

    /** Runs what the main looper has due, including the next frame's layout. */
    protected void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    /** Runs the main looper until the condition holds (the app's HTTP answers arrive meanwhile). */
    protected void waitUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 30000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the app");
            }
            Thread.sleep(20);
        }
    }
}
