/*
 * Shows a random place and a random event: each click calls the two static situationsHelper
 * generators and fills the R.string.situation format in txt_result.
 */
package fr.brivenix.auteurhelper;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import fr.brivenix.auteurhelper.Objects.situationsHelper;

/**
 * Screen that shows a random place and a random event.
 */
public class GenerateSituationActivity extends AppCompatActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_generate);
    }

    @Override
    public void onClick(View v) {
        TextView textview = findViewById(R.id.txt_result);
        // The place comes before the event, as in the format, and both are drawn again on every
        // click.
        textview.setText(getString(R.string.situation, situationsHelper.generateSituation(), situationsHelper.generateEvent()));
    }
}
