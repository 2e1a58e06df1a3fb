package fr.brivenix.auteurhelper;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: Robolectric, as the app's host, starts the app as its manifest declares it (the
 * Application, then the launcher activity that the package manager's launch intent names) and
 * prints the texts that the started screen shows. It asserts nothing: the README's start command
 * runs it, the test command leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws ClassNotFoundException {
        Application application = RuntimeEnvironment.getApplication();
        System.out.println("Application: " + application.getClass().getName());

        Intent launch = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        System.out.println("Screen: " + launcher.getName() + " (" + activity.getTitle() + ")");
        print(activity.getWindow().getDecorView());
    }

    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
