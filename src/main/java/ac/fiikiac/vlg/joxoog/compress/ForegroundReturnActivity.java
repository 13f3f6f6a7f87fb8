/*
 * An activity that finishes as soon as it is created, so opening it shows nothing lasting and
 * leaves the user on the screen beneath.
 */
package ac.fiikiac.vlg.joxoog.compress;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Opened when the app comes back to the front after a while away (BaseMvpActivity, BaseRxActivity):
 * the place of the splash ad. The ad SDK is a stand-in that never has an ad, so the screen closes at once.
 */
public class ForegroundReturnActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
