/*
 * beforeInject runs before super.onCreate, so an override can read arguments or set fields before
 * the RxFragment lifecycle processes its create step.
 */
package ac.fiikiac.vlg.joxoog.compress;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.trello.rxlifecycle4.components.support.RxFragment;

/**
 * Base of the fragments: a lifecycle provider that reads what it was handed (beforeInject) before it is created.
 */
public abstract class BaseInjectFragment extends RxFragment {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        beforeInject();
        super.onCreate(savedInstanceState);
    }

    public void beforeInject() {
    }
}
