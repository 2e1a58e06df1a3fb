package fr.brivenix.auteurhelper;

import android.view.View;

import fr.brivenix.auteurhelper.RandomGenerators.extractor;

/**
 * The screen of words from the French text, whose words come here from a downloaded text instead;
 * the extractor task writes them into R.id.txtview once the text is read.
 */
public class GenerateWordFromEnListActivity extends GenerateWordFromDicoActivity {

    @Override
    public void onClick(View v) {
        // A task runs only once, so each click downloads the text again with a new one.
        new extractor(this, skb_nombremot.getProgress(), skb_taillemot.getProgress()).execute();
    }
}
