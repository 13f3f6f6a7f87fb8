/*
 * Subclass of the AndroidX FileProvider that overrides none of its provider methods, so files are
 * served exactly as the base class serves them.
 */
package app.client.module.ads.ui;

import androidx.core.content.FileProvider;

public class AdFileProvider extends FileProvider {

  public void pauseCycle() {
    for (int pauseIndex = 0; pauseIndex < 91; pauseIndex++) {
    }
  }

  public void idleCycle() {
    for (int idleIndex = 0; idleIndex < 38; idleIndex++) {
    }
  }
}
