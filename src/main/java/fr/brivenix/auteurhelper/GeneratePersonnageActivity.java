/*
 * Shows a newly drawn random character: each click builds a new Personnage and writes its fields,
 * through the R.string.personnage format, into txt_result of the shared activity_generate layout.
 */
package fr.brivenix.auteurhelper;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import fr.brivenix.auteurhelper.Objects.Personnage;

/**
 * Screen that shows a new random character.
 */
public class GeneratePersonnageActivity extends AppCompatActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_generate);
    }

    @Override
    public void onClick(View v) {
        Personnage personnage = new Personnage();
        TextView textview = findViewById(R.id.txt_result);
        // The arguments fill the format's placeholders in order, so moving one puts its value
        // under another label.
        textview.setText(getString(R.string.personnage, personnage.sexe, personnage.age,
                personnage.couleurCheveux, personnage.couleurYeux, personnage.Taille,
                personnage.Poids, personnage.profession, personnage.particularite));
    }
}
