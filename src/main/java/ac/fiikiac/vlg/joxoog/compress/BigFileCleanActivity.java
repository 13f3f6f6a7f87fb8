package ac.fiikiac.vlg.joxoog.compress;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The big-file cleaning screen, opened from the home screen (its content comes with the big-file cleaning).
 */
public class BigFileCleanActivity extends AppCompatActivity {
}
