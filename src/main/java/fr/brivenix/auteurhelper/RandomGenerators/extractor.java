/*
 * Downloads a text over HTTP on a background thread and learns letter statistics from it. It
 * records which letters start words, which letters follow each letter, and which letters end
 * words. It then invents words by a random walk over those statistics and shows them in the
 * activity's `R.id.txtview`. `doInBackground` must run the steps in order: download, clean, split
 * into distinct words, then fill the three letter tables. `onPostExecute` reads those tables on
 * the UI thread to build `nombreMot` words of at most `tailleMot` letters.
 */
package fr.brivenix.auteurhelper.RandomGenerators;

import android.app.Activity;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import fr.brivenix.auteurhelper.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class extractor extends AsyncTask {

    /**
     * Distinct lower-case words of the cleaned text; the set drops repeats, so each word counts
     * once.
     */
    private Set<String> Words;
    /**
     * One entry per distinct word longer than two characters. A letter that starts more words
     * appears more often, and so is drawn more often.
     */
    public ArrayList<Character> startingChar = new ArrayList<Character>();
    /**
     * Maps a letter to every letter seen right after it, one entry per occurrence. Common pairs
     * are therefore more likely in `generateWord`. Every key holds a non-empty list.
     */
    public HashMap<Character,ArrayList<Character>> followChar = new HashMap<>();
    /**
     * Last letters of the counted words, with repeats; `generateWord` only checks membership.
     */
    public ArrayList<Character> endingChar =  new ArrayList<Character>();
    private String filename = "baseChain";
    private String FileText = "";
    public String generatedWords = "";
    private Activity activity;
    public Integer nombreMot, tailleMot;
    /**
     * The activity must still be alive at `onPostExecute`, which uses it for the toast and for
     * `findViewById`.
     */
    public extractor(Activity nameActivity, Integer NombreMot, Integer TailleMot){
        activity = nameActivity;
        nombreMot = NombreMot;
        tailleMot = TailleMot;
    }
    /**
     * Runs off the UI thread, which Android requires for network access. It fills the fields that
     * `onPostExecute` later reads.
     */
    @Override
    protected Object doInBackground(Object[] objects) {
        Log.i("runtag", "getFile");
        readFile(filename);
        Log.i("runtag", "clean string");
        cleanString();
        Log.i("runtag", "extract");
        extractWords();
        extractLetters();
       // This value is handed to `onPostExecute`, which does not use it.
       return  1;
    }
    /**
     * Runs on the UI thread after the background work, so it may touch views.
     */
    @Override
    protected void onPostExecute(Object o) {
        super.onPostExecute(o);
        // Without a word of the text, as when the download fails, there is nothing to draw from.
        if (startingChar.isEmpty()) {
            Toast.makeText(activity, "Impossible de télécharger les textes sources", Toast.LENGTH_LONG).show();
            return;
        }
        // Each word is preceded by a newline, so the shown text begins with an empty line.
        for (Integer i = 0; i < nombreMot; i++){
            String word = generateWord(tailleMot);
            generatedWords += "\n" + word;
        }
        TextView txtView = activity.findViewById(R.id.txtview);
        txtView.setText(generatedWords);
    }
    public String getResult(){
        return " test | starterSize:" + startingChar.size();
    }
    /**
     * A word always has at least two characters: a starter plus one final letter. With `maxLength`
     * 1 or 2 the building loop is skipped and the result still has two characters. It can end
     * shorter than `maxLength` only through the early return or the loop's follower check.
     */
    public String generateWord(Integer maxLength){
        String gword = "";
        double random = Math.random() * startingChar.size();
        Character starter = startingChar.get((int)Math.floor(random));
        gword = gword + starter;
        Character lastChar = starter;
        // Stops one character short of maxLength so that the character appended after the loop
        // makes the total exactly maxLength. With maxLength 5, four characters are built here and
        // one more is added. A letter that no other letter follows in the text ends the word early.
        while (gword.length() < (maxLength - 1) && followChar.get(lastChar) != null){
            ArrayList<Character> listToUse = followChar.get(lastChar);
            // Rounding `random * (size - 1)` yields an index from 0 to `size - 1`. A one-element
            // list always gives index 0.
            Character nextChar = listToUse.get((int)Math.round((Math.random() * (listToUse.size()-1))));
            gword = gword + nextChar;
            lastChar = nextChar;
        }
            // The loop may have stopped because `lastChar` has no followers; then the word is
            // returned without a final letter.
            ArrayList<Character> listToUse = followChar.get(lastChar);
            if (listToUse == null) {
                return gword;
            }
            Character nextChar = listToUse.get((int)Math.round((Math.random() * (listToUse.size()-1))));
        // Draws again until the last character is one that ends a word of the text, when one of
        // the followers does.
        while (!endingChar.contains(nextChar) && !Collections.disjoint(listToUse, endingChar)){
            listToUse =  followChar.get(lastChar);
            nextChar = listToUse.get((int)Math.round((Math.random() * (listToUse.size()-1))));
        }
        gword = gword + nextChar;
        Log.i("generator", "Mot généré " + gword);
        return gword;
    }

    /**
     * The argument is not used for the address. Lines are joined with '\n', which `cleanString`
     * turns into spaces. If the connection cannot be opened, `in` stays null and `FileText` stays
     * empty, which leads to the toast in `onPostExecute`. If reading fails partway, the text read
     * so far is still kept at close.
     */
    private void readFile(String filename) {
        String path = "http://textes-auteur.example/test.txt";

        StringBuilder text = new StringBuilder();
        BufferedReader in = null;
        try {
            URL url = new URL(path);
            in = new BufferedReader(new InputStreamReader(url.openStream()));

            String inputLine;
            while ((inputLine = in.readLine()) != null) {
                text.append(inputLine);
                text.append('\n');
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (in != null) {
                try {
                    in.close();
                    FileText = text.toString();

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }



    /**
     * `\p{Punct}` covers ASCII punctuation only, so the typographic apostrophe needs its own pass.
     * For example, "L’arbre, 3 fois!" becomes "larbre  fois".
     */
    private void cleanString(){
        FileText = FileText.replaceAll("\\p{Punct}|\\d","");
        FileText =  FileText.replaceAll("\n"," ");
        FileText =  FileText.replaceAll("’","");
        FileText =  FileText.replaceAll("'","");
        FileText = FileText.toLowerCase();
    }
    /**
     * Splitting on single spaces leaves empty strings where spaces repeat. `extractLetters` drops
     * them with its length test.
     */
    private void extractWords(){
        //by spaces
        Words = new HashSet<String>(Arrays.asList(FileText.split(" ")));
    }
    /**
     * Walks each distinct word once, adding its first letter, every adjacent letter pair and its
     * last letter to the three tables.
     */
    private void extractLetters(){
        Iterator<String> i = Words.iterator();
        while (i.hasNext()){
            String s = i.next().replaceAll(" ","").replaceAll("’","");
            // Words of one or two characters are ignored, so they add no starters, transitions or
            // endings.
            if (s.length() > 2) {
                Character starter = s.charAt(0);
                if (starter !=  null){
                    startingChar.add(starter);
                    if (followChar.get(starter) == null){
                        followChar.put(starter, new ArrayList<Character>());
                    }
                    Character lastChar = starter;
                    // Runs from the second character to the last. For "chat" it reads 'h', 'a' and
                    // 't', and 't' goes to endingChar.
                    for (Integer counter = 1; counter < s.length(); counter++) {
                        Character nextChar = s.charAt(counter);
                            if (followChar.get(lastChar) == null){
                                followChar.put(lastChar, new ArrayList<Character>());
                            }
                            // The transition is recorded whether or not the list already existed.
                            ArrayList<Character> tempList =  followChar.get(lastChar);
                            tempList.add(nextChar);
                            followChar.put(lastChar, tempList);
                        if (counter == s.length()-1){
                            endingChar.add(nextChar);
                        }
                        lastChar = nextChar;
                    }
                }
            }
        }
            Log.i("generator", "startersize "+ startingChar.size());
    }
}
