package fr.brivenix.auteurhelper;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import fr.brivenix.auteurhelper.RandomGenerators.extractorFromTxt;

/**
 * Screen that shows words built from the letter chains of the bundled French text, with the number
 * of words and the word length chosen on the seek bars.
 */
public class GenerateWordFromDicoActivity extends AppCompatActivity implements View.OnClickListener {

    public SeekBar skb_nombremot;
    public SeekBar skb_taillemot;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_generate_word);

        skb_nombremot = findViewById(R.id.skb_nombremot);
        skb_taillemot = findViewById(R.id.skb_taillemot);
        skb_nombremot.setOnSeekBarChangeListener(new SeekBarLabelListener(findViewById(R.id.lbl_nombremot)));
        skb_taillemot.setOnSeekBarChangeListener(new SeekBarLabelListener(findViewById(R.id.lbl_taillemot)));
    }

    @Override
    public void onClick(View v) {
        TextView textview = findViewById(R.id.txtview);
        textview.setText(new extractorFromTxt(this, "fr").generateSeveral(skb_nombremot.getProgress(), skb_taillemot.getProgress()));
    }
}
