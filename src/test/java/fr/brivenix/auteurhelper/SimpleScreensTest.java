/*
 * Tests the three screens that share the activity_generate layout, each opened from the launcher's
 * drawer. For names, situations and characters, it clicks the one button twice and checks the
 * txt_result text against the expected shape. For names, the shown text must come from
 * nameService's lists; for characters, the drawn numbers must lie in their ranges.
 */
package fr.brivenix.auteurhelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import fr.brivenix.auteurhelper.Objects.nameService;

@RunWith(RobolectricTestRunner.class)
public class SimpleScreensTest {

    /**
     * This helper clicks the screen's button and returns what the click wrote to txt_result.
     */
    private static String click(Activity activity) {
        Screens.clickButton(activity);
        return ((TextView) activity.findViewById(R.id.txt_result)).getText().toString();
    }

    @Test
    public void namesScreenShowsTenListedFirstNames() {
        NomFrActivity activity = Screens.fromDrawer(R.id.nav_generator2, NomFrActivity.class);
        nameService names = new nameService();
        List<String> listed = new ArrayList<>();
        // The pool is built from the same four lists that the screen draws from.
        for (String[] list : new String[][]{names.listContemporainePrenomFrF, names.listContemporainePrenomFrM,
                names.listDesuetPrenomFrF, names.listDesuetPrenomFrM}) {
            listed.addAll(Arrays.asList(list));
        }
        // Two clicks check that each click replaces the text: the line count stays 10.
        for (int time = 0; time < 2; time++) {
            String[] shown = click(activity).split("\n");
            assertEquals(10, shown.length);
            for (String name : shown) {
                assertTrue(name, listed.contains(name));
            }
        }
    }

    @Test
    public void situationScreenShowsAPlaceAndAnEvent() {
        GenerateSituationActivity activity = Screens.fromDrawer(R.id.nav_generator_situation, GenerateSituationActivity.class);
        for (int time = 0; time < 2; time++) {
            // The place line needs text with at least one space before its last word, and the
            // event line needs some text.
            assertTrue(click(activity).matches("Lieu : \\S.* \\S+\nÉvénement : \\S.*"));
        }
    }

    @Test
    public void characterScreenShowsEachDrawnField() {
        GeneratePersonnageActivity activity = Screens.fromDrawer(R.id.nav_generator_personnage, GeneratePersonnageActivity.class);
        // Groups 2 and 3 capture the age and the height, so their ranges can be checked below.
        Pattern shown = Pattern.compile("Sexe : (Femme|Homme)\nÂge : (\\d+) ans\nCheveux : \\S+\nYeux : \\S+\n"
                + "Taille : (\\d+) cm\nPoids : [\\d.,]+ kg\nProfession : \\S.*\nParticularité : .*");
        for (int time = 0; time < 2; time++) {
            String text = click(activity);
            Matcher matcher = shown.matcher(text);
            assertTrue(text, matcher.matches());
            int age = Integer.parseInt(matcher.group(2));
            int taille = Integer.parseInt(matcher.group(3));
            // The age must be 18 to 90 and the height 145 to 210 cm.
            assertTrue(age >= 18 && age <= 90);
            assertTrue(taille >= 145 && taille <= 210);
        }
    }
}
