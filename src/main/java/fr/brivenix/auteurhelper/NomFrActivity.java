package fr.brivenix.auteurhelper;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import fr.brivenix.auteurhelper.Objects.nameService;

/**
 * Screen that shows ten French first names drawn from nameService.
 */
public class NomFrActivity extends AppCompatActivity implements View.OnClickListener {

    private nameService names = new nameService();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_generate);
    }

    @Override
    public void onClick(View v) {
        TextView textview = findViewById(R.id.txt_result);
        textview.setText("");
        for (Integer i = 0; i < 10; i++) {
            textview.append(generatePrenom() + "\n");
        }
    }

    /**
     * Draws an index over every entry of the four lists, so a name listed twice comes up twice as
     * often.
     */
    private String generatePrenom() {
        String[][] listes = {names.listContemporainePrenomFrF, names.listContemporainePrenomFrM,
                names.listDesuetPrenomFrF, names.listDesuetPrenomFrM};
        int index = (int) Math.floor(Math.random() * names.getNombrePrenoms());
        for (String[] liste : listes) {
            if (index < liste.length) {
                return liste[index];
            }
            index -= liste.length;
        }
        return null;
    }
}
