package fr.brivenix.auteurhelper;

import android.widget.SeekBar;
import android.widget.TextView;

/**
 * Shows a seek bar's value in its label, as the syllable screen does for its own seek bar.
 */
public class SeekBarLabelListener implements SeekBar.OnSeekBarChangeListener {

    private TextView label;

    public SeekBarLabelListener(TextView label) {
        this.label = label;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        label.setText("" + progress);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
