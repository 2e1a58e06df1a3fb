/*
 * Builds a letter-transition model from a French text asset and uses it to invent words. The
 * constructor reads and normalizes the text into a set of distinct words. It then calls
 * extractLetters, which fills three public tables: first letters, the letters that follow each
 * letter, and last letters. extractLetters is called only from the constructor, so the tables are
 * filled once. generateWord walks those tables at random, and generateSeveral joins several
 * generated words.
 */
package fr.brivenix.auteurhelper.RandomGenerators;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class extractorFromTxt {

    /**
     * Gets one entry per distinct word longer than two letters, repeats included, so a letter that
     * starts many words is drawn more often.
     */
    public ArrayList<Character> startingChar = new ArrayList<>();
    /**
     * Each list keeps repeated letters, so a follower seen often in the text is drawn more often;
     * the word "chat" adds h to c's list, a to h's list and t to a's list.
     */
    public HashMap<Character, ArrayList<Character>> followChar = new HashMap<>();
    /**
     * Last letter of each counted word, repeats included; generateWord accepts a closing letter
     * only if it appears here.
     */
    public ArrayList<Character> endingChar = new ArrayList<>();

    public String generatedWords="";
    private String filename = "baseChain";
    private String FileText="";
    private Set<String>  Words ;


    public extractorFromTxt(Context ctx, String lang){
        StringBuilder text = new StringBuilder();

        try
        {
            InputStreamReader is = new InputStreamReader(ctx.getAssets().open("fr.txt"));
            BufferedReader bfr = new BufferedReader(is);
            String inputLine;


            // Each line is kept with its newline so words on adjacent lines do not merge before
            // the newlines are turned into spaces.
            while ((inputLine = bfr.readLine()) != null)
            {
                text.append(inputLine);
                text.append('\n');
            }

            bfr.close();
            FileText = text.toString();
        }catch (IOException e){
            // On failure FileText stays empty, which leaves all three tables empty.
            Toast.makeText(ctx, "Impossible d'ouvrir les textes sources",Toast.LENGTH_LONG).show();
        }


        // Punctuation and digits are removed before splitting, so "chat," and "chat" become the
        // same word; the typographic apostrophe is not in \p{Punct} and gets its own replacement.
        FileText = FileText.replaceAll("\\p{Punct}|\\d", "");
        FileText = FileText.replaceAll("\n"," ");
        FileText = FileText.replaceAll("’","");
        FileText = FileText.replaceAll("'","");

        FileText = FileText.toLowerCase();
        // Repeated spaces leave empty strings, which the length check in extractLetters drops; the
        // set keeps each word once, so a word's frequency in the text does not weight the model.
        Words = new HashSet<>(Arrays.asList(FileText.split(" ")));

        extractLetters();
    }


    private void extractLetters(){

        Iterator<String> iterator = Words.iterator();
        while( iterator.hasNext()){

            String item = iterator.next();
            item = item.replaceAll(" ","");
            item = item.replaceAll("’","");


            // Words of one or two letters add nothing to the tables.
            if(item.length() >2) {
                Character starter = item.charAt(0);


                if (starter != null) {
                    startingChar.add(starter);
                    Character current_letter = starter;

                    if (followChar.get(starter) == null) {
                        followChar.put(starter, new ArrayList<Character>());
                    }

                    Integer counter = 1;
                    // The loop runs to the last character. For "chat", the letters reached are h,
                    // a and t, and t goes into endingChar.
                    while (counter < item.length()) {


                        Character next_letter = item.charAt(counter);

                        if (followChar.get(current_letter) == null) {
                            followChar.put(current_letter, new ArrayList<Character>());
                        }
                        // The transition is recorded whether or not the list already existed.
                        ArrayList<Character> tempList = followChar.get(current_letter);
                        tempList.add(next_letter);
                        followChar.put(current_letter, tempList);

                        if (counter == item.length() - 1) {
                            endingChar.add(next_letter);
                        }

                        current_letter = next_letter;
                        counter++;
                    }
                }
            }
        }
        Log.i("generator", "startersize "+ startingChar.size());
    }


    /**
     * Resets generatedWords and fills it with nombreMot words, each built with tailleMot and
     * followed by a newline; a count of 0 returns an empty string.
     */
    public String generateSeveral(Integer nombreMot, Integer tailleMot){
        Integer i=0;
        generatedWords = "";

        for (i = 0; i < nombreMot; i++) {
            generatedWords += generateWord(tailleMot);
            generatedWords += "\n";
        }

        return generatedWords;
    }


    public String generateWord(Integer maxLength){

        ArrayList<Character> listToUse ;
        String gword="";

        // Rounding a value in [0, size-1) gives an index from 0 to size-1.
        double random = Math.random() * (startingChar.size()-1);
        Character starter = startingChar.get((int)Math.round(random));
        gword += starter;

        Character nextChar;

        Character lastChar = starter;

        // Stops one letter short of maxLength so the closing letter added below brings the word to
        // maxLength; with maxLength 6 the loop stops at five letters. With maxLength 2 or less the
        // loop does not run, and the word is the starter plus one closing letter.
        while(gword.length() < maxLength-1) {
            listToUse = followChar.get(lastChar);
            if (listToUse == null) {
                Log.w("warn", "Pas de caractère suivant pour: " + lastChar);
                break;
            }

            nextChar = listToUse.get((int) Math.round(Math.random() * (listToUse.size() - 1)));
            gword += nextChar;
            lastChar = nextChar;
        }

        //on force la génération d'une ending char
        do{
            listToUse = followChar.get(lastChar);
            if (listToUse == null) {
                Log.w("warn", "Pas de caractère suivant pour: " + lastChar);
                // A letter with no follower closes the word as it is.
                return gword;
            }
            // Followers of the last letter are redrawn until one has ended some word in the text,
            // so the closing letter is both a seen transition and a seen ending.
            nextChar = listToUse.get((int) Math.round(Math.random() * (listToUse.size() - 1)));

        }while (!endingChar.contains(nextChar));

        gword += nextChar;



        Log.i("generator", "Mot généré " + gword);
        return gword;
    }

}
