/*
 * Shows a screen where a seek bar picks a length value, which a label mirrors live, and a click
 * fills two text views with ten words each from a Syllabes generator built from that value. The
 * navigation drawer starts the app's other generator activities and closes afterwards. The back
 * key closes an open drawer before leaving the screen. The seek bar and label fields are bound in
 * onCreate, so the listener and onClick rely on onCreate having run first.
 */
package fr.brivenix.auteurhelper;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import fr.brivenix.auteurhelper.RandomGenerators.Syllabes;

public class GenerateBySyllabesActivity extends AppCompatActivity
        implements View.OnClickListener,
        NavigationView.OnNavigationItemSelectedListener {

    /**
     * Label that shows the seek bar's current value; assigned in onCreate.
     */
    public TextView lbl_taillemot;
    public SeekBar skb;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_generate_by_syllabes);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();

        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        // Both views must be bound before the listener below and onClick use them.
        skb = findViewById(R.id.skb_taillemot_syllabe);
        lbl_taillemot = findViewById(R.id.lbl_taillemot_syllabe);

        skb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar arg0) {
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress,
                                          boolean fromUser) {
                // Concatenating with an empty string turns the int into text; setText with a bare
                // int would be read as a string resource id.
                lbl_taillemot.setText(""+progress);

            }
        });


    }

    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // Back first closes an open drawer; only when the drawer is closed does the activity
        // handle back normally.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.generate_by_syllabes, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            // The settings item is consumed here with no further action.
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();

        if (id == R.id.nav_generator1) {
            Intent intent1 = new Intent(this, GenerateWordFromDicoActivity.class);
            startActivity(intent1);
        } else if (id == R.id.nav_generator2) {
            Intent intent2 = new Intent(this, NomFrActivity.class);
            startActivity(intent2);
        } else if (id == R.id.nav_generatorEn) {
            Intent intent3 = new Intent(this, GenerateWordFromEnListActivity.class);
            startActivity(intent3);

        } else if (id == R.id.nav_generator_situation) {
            Intent intent4 = new Intent(this, GenerateSituationActivity.class);
            startActivity(intent4);

        } else if (id == R.id.nav_generator_syllabe) {
            // Selecting the current screen starts a fresh instance of this same activity.
            Intent intent5 = new Intent(this, GenerateBySyllabesActivity.class);
            startActivity(intent5);

        } else if (id == R.id.nav_generator_personnage) {
            Intent intent5 = new Intent(this, GeneratePersonnageActivity.class);
            startActivity(intent5);

        }

        // The drawer closes after any item, including ids that match no branch above.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        // Returning true marks the item as handled.
        return true;
    }

    @Override
    public void onClick(View v) {
        TextView textview ;
        textview = findViewById(R.id.txt_syllabe_result);
        // Clearing first stops results from earlier clicks piling up, since the loop below only
        // appends.
        textview.setText("");

        TextView textview2 ;
        textview2 = findViewById(R.id.txt_syllabe_result2);
        textview2.setText("");

        // The generator is built from the seek bar's value at click time, so moving the bar
        // affects only later clicks.
        Syllabes sgenerator = new Syllabes(skb.getProgress());

        // Ten rounds: each appends one word per column, one from generate and one from
        // generateWithoutStarter, each followed by a newline, giving ten lines in each view.
        for (Integer y = 0; y < 10;y++)
        {
            String word1 = sgenerator.generate();
            String word2 = sgenerator.generateWithoutStarter();

            textview.append(word1 + "\n");
            textview2.append(word2+ "\n");
        }
        // The toast confirms generation once both lists are filled.
        Toast.makeText(this, R.string.generate_title, Toast.LENGTH_SHORT).show();

    }
}
