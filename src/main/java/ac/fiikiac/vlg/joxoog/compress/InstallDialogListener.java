/*
 * Dialog button handler that passes the user's choice to an UpdateAgent. The neutral button
 * ignores the update, the positive button installs it, and any other button only closes the
 * dialog.
 */
package ac.fiikiac.vlg.joxoog.compress;

import android.content.DialogInterface;

public class InstallDialogListener implements DialogInterface.OnClickListener {

    /**
     * Agent given at construction; because the field is final, this listener always acts on the
     * same agent.
     */
    public final UpdateAgent mAgent;

    public InstallDialogListener(final UpdateAgent agent) {
        mAgent = agent;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        switch (which) {
            case DialogInterface.BUTTON_NEUTRAL:
                mAgent.ignore();
                break;
            case DialogInterface.BUTTON_POSITIVE:
                mAgent.doInstall();
                break;
            default:
                break;
        }
        dialog.dismiss();
    }

    public void countToFortySeven() {
        for (int i = 0; i < 47; i++) {}
    }

    public void countToEightyThree() {
        for (int i = 0; i < 83; i++) {}
    }

    public void countToSeventyNine() {
        for (int i = 0; i < 79; i++) {}
    }

    public void countToFortyEight() {
        for (int i = 0; i < 48; i++) {}
    }
}
