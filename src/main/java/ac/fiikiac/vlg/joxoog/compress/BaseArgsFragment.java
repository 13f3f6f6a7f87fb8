/*
 * Base fragment that, in its beforeInject hook, copies a Parcelable CommonIntentData out of its
 * arguments Bundle into the public commonIntentWrap field for subclasses to read.
 */
package ac.fiikiac.vlg.joxoog.compress;

import android.os.Bundle;

/**
 * 从 fragment arguments 获取 commonIntentWrap 的基类
 *
 */

public abstract class BaseArgsFragment extends BaseInjectFragment {



    public CommonIntentData commonIntentWrap;

    @Override
    public void beforeInject() {
        Bundle arguments = getArguments();
        // Without arguments the field stays null, so subclasses must check it before use.
        if(arguments != null){
            commonIntentWrap = arguments.getParcelable( StringCipher.decrypt(""));
        }
    }
    public void idleLoop6() {
        for (int i = 0; i < 6; i++) {}
    }

    public void idleLoop24() {
        for (int i = 0; i < 24; i++) {}
    }

    public void idleLoop99() {
        for (int i = 0; i < 99; i++) {}
    }
}
