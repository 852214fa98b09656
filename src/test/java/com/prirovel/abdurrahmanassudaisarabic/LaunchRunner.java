/*
 * Finds the app's launcher activity the way a home screen would: it queries the package manager
 * for a MAIN intent in the LAUNCHER category, limited to this package. It then builds that
 * activity with the same intent and prints its view tree to standard output. The start method does
 * the lookup and the setup, and print walks the tree depth first from the content view.
 */
package com.prirovel.abdurrahmanassudaisarabic;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * README's start command: starts the manifest's launcher activity and prints what its screen shows.
 * Not part of the test run (its name is not a test's).
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchRunner {
    @Test
    public void start() throws Exception {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Takes the first match; if the manifest declares no launcher activity, get(0) throws and
        // the run fails.
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(main, 0).get(0);
        System.out.println("Launcher activity: " + launcher.activityInfo.name);
        // The class is loaded by name and narrowed with asSubclass, which throws if the declared
        // class is not an Activity.
        Activity activity = Robolectric.buildActivity(
                Class.forName(launcher.activityInfo.name).asSubclass(Activity.class), main).setup().get();
        print(activity.findViewById(android.R.id.content), "");
    }

    private static void print(View view, String indent) {
        // A view without an id prints no id; any other view prints its resource entry name
        // followed by a space.
        String id = view.getId() == View.NO_ID ? "" : view.getResources().getResourceEntryName(view.getId()) + " ";
        // A TextView shows its text; any other view shows its content description, or nothing when
        // that is null, and empty text adds no quotes.
        String text = view instanceof TextView ? ((TextView) view).getText().toString()
                : view.getContentDescription() == null ? "" : view.getContentDescription().toString();
        System.out.println(indent + id + view.getClass().getSimpleName() + (text.isEmpty() ? "" : " \"" + text + "\""));
        // Children print two spaces deeper than their parent, so the indentation mirrors the
        // nesting.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
