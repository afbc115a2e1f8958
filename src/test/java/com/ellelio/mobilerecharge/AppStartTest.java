/*
 * Finds the one activity that answers a launcher ACTION_MAIN intent for the app's own package and
 * builds it with Robolectric. It checks that this activity is the login screen with both of its
 * input fields, then prints the local server's port and the text the screen shows.
 */
package com.ellelio.mobilerecharge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.widget.EditText;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The start: the manifest's launcher activity, against the stand-in, printing what the screen shows. */
public class AppStartTest extends JobTest {

    @Test
    public void launcherShowsLoginFields() throws Exception {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0);
        // Exactly one launcher match is required, so the get(0) below can never pick one of
        // several candidates.
        assertEquals(1, found.size());
        @SuppressWarnings("unchecked")
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(found.get(0).activityInfo.name);
        // setup() drives the activity through create, start and resume, with the same launcher
        // intent passed in, before the screen is read.
        Activity screen = Robolectric.buildActivity(launcher, main).setup().get();
        idle();
        assertEquals(LoginActivity.class, screen.getClass());
        assertNotNull((EditText) screen.findViewById(R.id.et_un));
        assertNotNull((EditText) screen.findViewById(R.id.et_pw));
        System.out.println("stand-in on 127.0.0.1:" + server.port() + "\n--- " + screen.getClass().getSimpleName()
                + " ---\n" + text(screen));
    }
}
