package ac.fiikiac.vlg.joxoog.compress;

import android.content.Context;

import androidx.annotation.NonNull;

public class RedPaperPreferences extends PreferenceStore {
    public static final String SP_NAME=StringCipher.decrypt("");
    public static final String KEY_IS_UNLOOCK_RED_PAPER=StringCipher.decrypt("");
    public RedPaperPreferences(Context context) {
        super(context);
    }

    public void saveIsUnloockRedPaper(boolean input){
        put(KEY_IS_UNLOOCK_RED_PAPER,input);
    }

    public boolean isUnloockRedPaper(){
        return getBoolean(KEY_IS_UNLOOCK_RED_PAPER,false);
    }

    @NonNull
    @Override
    public String preferencesName() {
        return SP_NAME;
    }

    public void spinCycles34() {
        for (int i = 0; i < 34; i++) {}
    }

    public void spinCycles37() {
        for (int i = 0; i < 37; i++) {}
    }
}
