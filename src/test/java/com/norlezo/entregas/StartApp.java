package com.norlezo.entregas;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norlezo.entregas.activities.ADSplashActivity;

import org.junit.Test;

/**
 * Starts the app as a device would (mvn test -Dtest=StartApp): the backend stand-in, the
 * permissions granted, the launcher activity, then every screen the app opens, each printed with
 * the texts it shows. Not part of the default test run.
 */
public class StartApp extends AppTestCase {

    @Test
    public void start() throws Exception {
        System.out.println("Backend stand-in: " + stub.baseUrl());
        Activity screen = launch(ADSplashActivity.class);
        while (screen != null) {
            print(screen);
            Activity current = screen;
            long end = System.currentTimeMillis() + 5000;
            screen = followNext();
            while (screen == null && !current.isFinishing() && System.currentTimeMillis() < end) {
                Thread.sleep(50);
                idle();
                screen = followNext();
            }
            if (screen == null && current.isFinishing()) {
                screen = followNext();
            }
        }
        System.out.println("Requests answered by the stand-in: " + stub.requests());
    }

    private void print(Activity screen) {
        StringBuilder texts = new StringBuilder();
        collect(screen.getWindow().getDecorView(), texts);
        System.out.println("== " + screen.getClass().getSimpleName() + (screen.isFinishing() ? " (finished)" : "") + texts);
    }

    private void collect(View view, StringBuilder texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append("\n   ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
