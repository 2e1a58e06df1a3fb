package fr.brivenix.auteurhelper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import org.robolectric.Robolectric;

/**
 * Opens the app's screens as a person does: the launcher first, then one of its drawer entries.
 */
public final class Screens {

    public static GenerateBySyllabesActivity launcher() {
        return Robolectric.buildActivity(GenerateBySyllabesActivity.class).setup().get();
    }

    /** Picks the drawer entry, checks that it starts the screen and starts it. */
    public static <T extends Activity> T fromDrawer(int entry, Class<T> screen) {
        GenerateBySyllabesActivity launcher = launcher();
        NavigationView navigationView = launcher.findViewById(R.id.nav_view);
        navigationView.getMenu().performIdentifierAction(entry, 0);
        Intent started = shadowOf(launcher).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(screen, started).setup().get();
    }

    /** Clicks the screen's one button, as its android:onClick joins it to the activity. */
    public static void clickButton(Activity activity) {
        findButton(activity.findViewById(android.R.id.content)).performClick();
    }

    private static Button findButton(View view) {
        if (view instanceof Button) {
            return (Button) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button button = findButton(((ViewGroup) view).getChildAt(i));
                if (button != null) {
                    return button;
                }
            }
        }
        return null;
    }
}
