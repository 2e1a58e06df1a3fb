/*
 * Tests the screen that builds words from a downloaded text, and the extractor task behind it. The
 * JVM proxy properties send the app's unchanged http URL to a local TextesServer. The tests cover
 * the words shown, the transitions recorded from a tiny text, the toast on a failed download, and
 * the word-building rules, which are called directly on a task that is never executed.
 */
package fr.brivenix.auteurhelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import fr.brivenix.auteurhelper.RandomGenerators.extractor;
import stubs.TextesServer;

@RunWith(RobolectricTestRunner.class)
public class GenerateWordFromEnListActivityTest {

    private HttpServer server;

    /** Serves the text as http://textes-auteur.example/test.txt through the JVM's proxy settings. */
    private void serve(Path text) throws Exception {
        // Port 0 lets the system pick a free port, read back from getAddress.
        server = TextesServer.start(text, 0);
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", "" + server.getAddress().getPort());
    }

    @After
    public void stopServer() {
        // Clearing the proxy after each test keeps later requests from going to a server that has
        // stopped.
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        if (server != null) {
            server.stop(0);
        }
    }

    @Test
    public void showsTheChosenNumberOfWordsOfTheChosenLengthFromTheDownloadedText() throws Exception {
        serve(Paths.get("src/main/assets/fr.txt"));
        GenerateWordFromEnListActivity activity = Screens.fromDrawer(R.id.nav_generatorEn, GenerateWordFromEnListActivity.class);
        TextView txtview = activity.findViewById(R.id.txtview);
        int[][] choices = {{3, 4}, {12, 7}};
        for (int[] choice : choices) {
            activity.skb_nombremot.setProgress(choice[0]);
            activity.skb_taillemot.setProgress(choice[1]);
            assertEquals("" + choice[1], ((TextView) activity.findViewById(R.id.lbl_taillemot)).getText().toString());
            // The view is emptied first so the wait loop can tell when the task has written its
            // result.
            txtview.setText("");

            Screens.clickButton(activity);
            // The task finishes off the main thread and then posts its result, so each round
            // sleeps and then idles the main looper; the loop gives up after 100 × 100 ms = 10 s.
            for (int wait = 0; wait < 100 && txtview.getText().length() == 0; wait++) {
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idle();
            }

            String[] words = txtview.getText().toString().trim().split("\n");
            assertEquals(choice[0], words.length);
            int longest = 0;
            for (String word : words) {
                // A word ends early at a letter that closes words and has no follower, such as à.
                assertTrue(word, word.matches("\\p{L}{2," + choice[1] + "}"));
                longest = Math.max(longest, word.length());
            }
            // At least one word reaches the chosen length, so the seek bar sets a maximum, not a
            // fixed size.
            assertEquals(choice[1], longest);
        }
    }

    @Test
    public void everyTransitionOfTheDownloadedTextIsRecorded() throws Exception {
        Path text = Files.createTempFile("texte", ".txt");
        // The text "abcab" gives the transitions a→b, b→c, c→a and a→b again, so duplicates are
        // kept (a maps to b, b). Its last letter b is the only ending letter.
        Files.write(text, "abcab".getBytes("UTF-8"));
        serve(text);
        GenerateWordFromEnListActivity activity = Robolectric.buildActivity(GenerateWordFromEnListActivity.class).setup().get();

        extractor task = new extractor(activity, 1, 4);
        task.execute();
        // get blocks until the background download and parsing are done, or fails after 10 s.
        task.get(10, TimeUnit.SECONDS);

        HashMap<Character, ArrayList<Character>> expected = new HashMap<>();
        expected.put('a', new ArrayList<>(Arrays.asList('b', 'b')));
        expected.put('b', new ArrayList<>(Arrays.asList('c')));
        expected.put('c', new ArrayList<>(Arrays.asList('a')));
        assertEquals(expected, task.followChar);
        assertEquals(Arrays.asList('b'), task.endingChar);
    }

    @Test
    public void aFailedDownloadIsToldAndMakesNoWord() throws Exception {
        // Opening and then closing a server socket gives a port where nothing listens, so the
        // request through that proxy fails to connect.
        ServerSocket closed = new ServerSocket(0);
        closed.close();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", "" + closed.getLocalPort());
        GenerateWordFromEnListActivity activity = Robolectric.buildActivity(GenerateWordFromEnListActivity.class).setup().get();

        Screens.clickButton(activity);
        for (int wait = 0; wait < 100 && ShadowToast.getLatestToast() == null; wait++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals("Impossible de télécharger les textes sources", ShadowToast.getTextOfLatestToast());
        // After the failure the result view stays empty.
        assertEquals("", ((TextView) activity.findViewById(R.id.txtview)).getText().toString());
    }

    @Test
    public void theLastLetterIsOneThatEndsAWord() {
        // A null activity and zero counts are enough here, because generateWord is called directly
        // and the task is never executed.
        extractor task = new extractor(null, 0, 0);
        task.startingChar.add('a');
        task.followChar.put('a', new ArrayList<>(Arrays.asList('b', 'c')));
        task.followChar.put('b', new ArrayList<>(Arrays.asList('a', 'c')));
        task.followChar.put('c', new ArrayList<>(Arrays.asList('b', 'c')));
        task.endingChar.add('c');

        for (int i = 0; i < 20; i++) {
            String word = task.generateWord(4);
            assertEquals(4, word.length());
            assertTrue(word, word.endsWith("c"));
        }
    }

    @Test
    public void aWordEndsWhereTheTextGivesNoWayOn() throws Exception {
        extractor task = new extractor(null, 0, 0);
        task.startingChar.add('a');
        task.followChar.put('a', new ArrayList<>(Arrays.asList('b')));
        task.followChar.put('b', new ArrayList<>(Arrays.asList('c')));
        task.endingChar.add('c');
        assertEquals("abc", task.generateWord(4));
        // Asking for 6 letters still gives abc, since c has no followers.
        assertEquals("abc", task.generateWord(6));

        // No follower of b ends a word, so the last letter can't be one that does.
        task.followChar.put('b', new ArrayList<>(Arrays.asList('a')));
        // Running the call in a daemon thread with a 10 s timeout turns a never-ending search into
        // a test failure and does not keep the JVM alive.
        FutureTask<String> word = new FutureTask<>(() -> task.generateWord(3));
        Thread thread = new Thread(word);
        thread.setDaemon(true);
        thread.start();
        // The result aba shows that, when no follower can end the word, the word stops at the
        // asked length on a letter that doesn't end words.
        assertEquals("aba", word.get(10, TimeUnit.SECONDS));
    }
}
