/*
 * Tests the screen that builds words from the French text and the letter-chain rules of
 * extractorFromTxt. The screen test sets both seek bars, clicks, and counts the words shown. The
 * other tests replace the learned tables with a tiny a, b, c chain, so the result can be traced by
 * hand.
 */
package fr.brivenix.auteurhelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

import fr.brivenix.auteurhelper.RandomGenerators.extractorFromTxt;

@RunWith(RobolectricTestRunner.class)
public class GenerateWordFromDicoActivityTest {

    @Test
    public void showsTheChosenNumberOfWordsFromTheFrenchText() {
        GenerateWordFromDicoActivity activity = Screens.fromDrawer(R.id.nav_generator1, GenerateWordFromDicoActivity.class);
        TextView txtview = activity.findViewById(R.id.txtview);
        // Each pair is {number of words, word length}; the second click must give 15 lines, not 4
        // + 15 = 19, so the text is replaced rather than appended.
        int[][] choices = {{4, 5}, {15, 8}};
        for (int[] choice : choices) {
            activity.skb_nombremot.setProgress(choice[0]);
            activity.skb_taillemot.setProgress(choice[1]);
            assertEquals("" + choice[0], ((TextView) activity.findViewById(R.id.lbl_nombremot)).getText().toString());

            Screens.clickButton(activity);

            String[] words = txtview.getText().toString().split("\n");
            assertEquals(choice[0], words.length);
            for (String word : words) {
                // Every word has letters only and at least two of them.
                assertTrue(word, word.matches("\\p{L}{2,}"));
            }
        }
    }

    @Test
    public void everyLetterReadInTheTextHasItsFollowers() {
        extractorFromTxt extractor = new extractorFromTxt(RuntimeEnvironment.getApplication(), "fr");
        // followChar maps each letter read to the letters seen after it, and no letter may map to
        // an empty list.
        assertFalse(extractor.followChar.isEmpty());
        for (ArrayList<Character> followers : extractor.followChar.values()) {
            assertFalse(followers.isEmpty());
        }
    }

    @Test
    public void theLastLetterIsOneThatEndsAWord() {
        extractorFromTxt extractor = new extractorFromTxt(RuntimeEnvironment.getApplication(), "fr");
        extractor.startingChar = new ArrayList<>(Arrays.asList('a'));
        extractor.followChar.clear();
        extractor.followChar.put('a', new ArrayList<>(Arrays.asList('b', 'c')));
        extractor.followChar.put('b', new ArrayList<>(Arrays.asList('a', 'c')));
        extractor.followChar.put('c', new ArrayList<>(Arrays.asList('b', 'c')));
        // With c as the only ending letter, a four-letter word must close on c, e.g. abac or acbc;
        // every letter can reach c, so a word always exists.
        extractor.endingChar = new ArrayList<>(Arrays.asList('c'));

        // The draws are random, so twenty of them check the rule on several paths.
        for (int i = 0; i < 20; i++) {
            String word = extractor.generateWord(4);
            assertEquals(4, word.length());
            assertTrue(word, word.endsWith("c"));
        }
    }

    @Test
    public void aWordEndsAtALetterThatNothingFollows() {
        extractorFromTxt extractor = new extractorFromTxt(RuntimeEnvironment.getApplication(), "fr");
        extractor.startingChar = new ArrayList<>(Arrays.asList('a'));
        extractor.followChar.clear();
        extractor.followChar.put('a', new ArrayList<>(Arrays.asList('b')));
        extractor.followChar.put('b', new ArrayList<>(Arrays.asList('c')));
        extractor.endingChar = new ArrayList<>(Arrays.asList('c'));

        // The chain a→b→c stops at c, which has no followers, so asking for 4 letters gives the
        // 3-letter abc.
        assertEquals("abc", extractor.generateWord(4));
    }
}
