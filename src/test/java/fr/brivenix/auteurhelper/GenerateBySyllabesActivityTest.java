/*
 * Tests the launcher screen under Robolectric. The tests cover the app start with its database
 * table, the syllable seek bar and its label, the button that fills both result lists and shows a
 * toast, the drawer entries with back-button handling, and the settings menu item. Each test opens
 * a new launcher through Screens, so no view state carries over between tests.
 */
package fr.brivenix.auteurhelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.widget.ImageButton;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import fr.brivenix.auteurhelper.Repositories.BaseRepository;

@RunWith(RobolectricTestRunner.class)
public class GenerateBySyllabesActivityTest {

    @Test
    public void appStartsOnTheSyllableScreenWithItsDatabase() {
        Application application = RuntimeEnvironment.getApplication();
        assertTrue(application instanceof MyApplication);
        // The sqlite_master query counts tables named BaseRepository.tableName, so 1 means the
        // helper created the table and the static name was already set when this ran.
        assertEquals(1, MyApplication.getMaBaseSQLite().getReadableDatabase().rawQuery(
                "SELECT name FROM sqlite_master WHERE type = 'table' AND name = ?",
                new String[]{BaseRepository.tableName}).getCount());

        Intent launch = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
        // The manifest's launch intent must name the syllable screen, which is why
        // Screens.launcher builds that class directly.
        assertEquals(GenerateBySyllabesActivity.class.getName(), launch.getComponent().getClassName());

        GenerateBySyllabesActivity activity = Screens.launcher();
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        assertEquals(activity.getSupportActionBar().getTitle(), toolbar.getTitle());
        // The seek bar starts at 2, and its label shows the same value before anyone moves it.
        assertEquals(2, activity.skb.getProgress());
        assertEquals("2", activity.lbl_taillemot.getText().toString());
    }

    @Test
    public void buttonFillsBothListsWithTenCapitalisedWords() {
        GenerateBySyllabesActivity activity = Screens.launcher();
        // The seek bar stops at 1: an empty word would make generateWithoutStarter throw.
        activity.skb.setProgress(0);
        // Progress 0 is clamped to 1, so the seek bar's floor is 1.
        assertEquals(1, activity.skb.getProgress());
        activity.skb.setProgress(3);
        // The label follows each progress change, here 3.
        assertEquals("3", activity.lbl_taillemot.getText().toString());

        Screens.clickButton(activity);

        for (int id : new int[]{R.id.txt_syllabe_result, R.id.txt_syllabe_result2}) {
            // Both result views are checked the same way: ten lines, each at least as long as the
            // chosen 3 and starting with a capital.
            String[] words = ((TextView) activity.findViewById(id)).getText().toString().split("\n");
            assertEquals(10, words.length);
            for (String word : words) {
                assertTrue(word, word.length() >= 3 && Character.isUpperCase(word.charAt(0)));
            }
        }
        // The same click also shows a toast with the generate_title text.
        assertEquals(activity.getString(R.string.generate_title), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void drawerEntriesStartTheirScreensAndBackClosesTheDrawerFirst() {
        GenerateBySyllabesActivity activity = Screens.launcher();
        Menu menu = ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu();
        int[] entries = {R.id.nav_generator1, R.id.nav_generator2, R.id.nav_generatorEn,
                R.id.nav_generator_situation, R.id.nav_generator_syllabe, R.id.nav_generator_personnage};
        Class<?>[] screens = {GenerateWordFromDicoActivity.class, NomFrActivity.class,
                GenerateWordFromEnListActivity.class, GenerateSituationActivity.class,
                GenerateBySyllabesActivity.class, GeneratePersonnageActivity.class};
        // The entries and screens arrays are paired by index; getNextStartedActivity takes each
        // intent off the queue, so every check sees only the start caused by its own entry.
        for (int i = 0; i < entries.length; i++) {
            menu.performIdentifierAction(entries[i], 0);
            assertEquals(screens[i].getName(),
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }

        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // The drawer toggle is found as an ImageButton child of the toolbar, since the test has no
        // id to look it up by.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        settle(drawer);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        // The first back press only closes the open drawer, and the activity keeps running; the
        // second finishes it.
        activity.onBackPressed();
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void settingsIsConsumedWithoutAction() {
        GenerateBySyllabesActivity activity = Screens.launcher();
        Menu options = ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu();
        // The settings item counts as handled (true) yet starts no activity.
        assertTrue(activity.onOptionsItemSelected(options.findItem(R.id.action_settings)));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /** The drawer slides on when it is drawn, which Robolectric does not do. */
    private static void settle(DrawerLayout drawer) {
        // Advancing the main looper clock runs the posted drawer work; computeScroll then moves
        // the drawer to its end position, and idle runs whatever that posts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        drawer.computeScroll();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
