/*
 * ButterKnife view binding for FileManagerHeaderActivity: the constructor finds the header view
 * under the activity's decor view and assigns it to the target, and unbind clears that field
 * again.
 */
package ac.fiikiac.vlg.joxoog.compress;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.allmaster.clean.R;

import butterknife.internal.Utils;

public class FileManagerHeaderActivity_ViewBinding implements Unbinder {
  public FileManagerHeaderActivity target;

  @UiThread
  public FileManagerHeaderActivity_ViewBinding(FileManagerHeaderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FileManagerHeaderActivity_ViewBinding(FileManagerHeaderActivity target, View source) {
    this.target = target;

    // Throws if header_view is missing or not a HeaderView, so a wrong layout fails at bind time
    // rather than later.
    target.headerView = Utils.findRequiredViewAsType(source, R.id.header_view, "field 'headerView'", HeaderView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FileManagerHeaderActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerView = null;
  }
}
