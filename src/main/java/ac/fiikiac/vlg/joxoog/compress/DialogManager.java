/*
 * Holds at most one Dialog at a time, built from the stored context. Each show method dismisses
 * the previous dialog, creates a new one with a theme, sets the caller's view as content, sizes
 * and positions the window, and shows it. The helpers setContentView, setCanceledOnTouchOutside
 * and showDialog act on the shared dialog field, so they do nothing until createDialog has run.
 * The stored context must be an Activity, because showDialog casts it to check whether it is
 * finishing.
 */
package ac.fiikiac.vlg.joxoog.compress;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.allmaster.clean.R;
import com.blankj.utilcode.util.ConvertUtils;

public class DialogManager {

    public Context mContext;
    public Dialog dialog = null;

    public DialogManager(Context context){
        mContext = context;
    }

    /**
     * The context parameter is not used; the dialog is always built from mContext with the given
     * theme.
     */
    public void createDialog(Context context,int themeResId){
        dismissDialog();
        dialog = new Dialog(mContext, themeResId);
    }

    /**
     * Calls dismiss and then cancel, then clears the field so that isShowing returns false and the
     * helpers skip work until a new dialog is created. Exceptions thrown on the way are printed,
     * not rethrown.
     */
    public void dismissDialog(){
        try {
        if (dialog != null) {
                dialog.dismiss();
                dialog.cancel();
                dialog = null;
        }
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Returns false when no dialog has been created or after dismissDialog cleared it.
     */
    public boolean isShowing(){
        if (dialog != null) {
            return dialog.isShowing();
        } else {
            return false;
        }
    }

    public void setCanceledOnTouchOutside(boolean isCanceled){
        if(dialog != null){
            dialog.setCanceledOnTouchOutside(isCanceled);
        }
    }

    public void setContentView(View view){
        if (dialog != null) {
            dialog.setContentView(view);
        }
    }


    public void showBottomCustomDialog(Context context, View v){
        dismissDialog();
         createDialog(mContext, R.style.dialog_no_full_screen);
         setContentView(v);
         setCanceledOnTouchOutside(false);

         // The attribute object taken here is changed below and applied through setAttributes,
         // after the gravity and animation are set on the same window.
         android.view.WindowManager.LayoutParams p = dialog.getWindow().getAttributes();  //获取对话框当前的参数值
        Window window = dialog.getWindow();
        //设置对话框底部
        window.setGravity(Gravity.BOTTOM);
        //设置动画效果
        window.setWindowAnimations(R.style.dialog_animation);

        // The screen width is read from the passed context, which must be an Activity, so the
        // bottom dialog spans the full display width.
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);

        p.width = dm.widthPixels;
        dialog.getWindow().setAttributes(p);

        showDialog();
    }

    public void showDialog() {
        // Skips showing while the Activity is finishing, and does not call show again on a dialog
        // that is already showing. A BadTokenException from show is caught and dropped.
        if (mContext == null || ((Activity) mContext).isFinishing()) {
            return;
        }
        if (dialog != null && !dialog.isShowing()) {
            try {
                dialog.show();
            } catch (WindowManager.BadTokenException e) {
            }
        }
    }

    public void showFullScreenDialog(View v)
    {
        dismissDialog();
        createDialog(mContext,R.style.dialog_full_screen);
        setContentView(v);
        setCanceledOnTouchOutside(false);
        showDialog();
    }

    public void showNoFullScreenDialog(Context context,View v)
    {
        dismissDialog();
        createDialog(mContext,R.style.dialog_no_full_screen);
        setContentView(v);
        setCanceledOnTouchOutside(false);

        android.view.WindowManager.LayoutParams p = dialog.getWindow().getAttributes();
        dialog.getWindow().setGravity(Gravity.CENTER);

        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);

        // Leaves a 72dp total margin. For example, a 1080-pixel-wide screen at density 3 gives
        // 1080 - 216 = 864 pixels, about 36dp on each side.
        p.width = dm.widthPixels - ConvertUtils.dp2px(72f);
        dialog.getWindow().setAttributes(p);

        showDialog();
    }

    public void showNoFullScreenDialogNoClose(View v)
    {
        dismissDialog();
        createDialog(mContext,R.style.dialog_no_full_screen);
        setContentView(v);
        setCanceledOnTouchOutside(false);
        // Consumes back key events whose repeat count is 0. The press and release of a single tap
        // both have count 0, so back does not close the dialog. Repeats from a held key fall
        // through to the default handling.
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK
                        && event.getRepeatCount() == 0) {
                    return true;
                } else {
                    return false;
                }
            }
        });
        showDialog();
    }

    public void showProgressDialog()
    {
        dismissDialog();
        LayoutInflater inflater = (LayoutInflater)mContext.getSystemService(StringDecryptor.decrypt(""));
        createDialog(mContext,R.style.dialog_no_full_screen);
        // The progress layout is inflated with no parent view and becomes the dialog's whole
        // content.
        setContentView(inflater.inflate(R.layout.acl_zaatw, null));
        setCanceledOnTouchOutside(false);
        showDialog();
    }


    public void showNoFullScreenDialogNoClose(Context context,View v)
    {
        dismissDialog();
        createDialog(mContext,R.style.dialog_no_full_screen);
        setContentView(v);
        setCanceledOnTouchOutside(false);

        android.view.WindowManager.LayoutParams p = dialog.getWindow().getAttributes();
        dialog.getWindow().setGravity(Gravity.CENTER);

        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);

        // Here the width shrinks by a fixed 100 pixels rather than a density-scaled amount, so the
        // margin differs in dp from screen to screen.
        p.width = dm.widthPixels - 100;
        dialog.getWindow().setAttributes(p);

        showDialog();
    }

    /**
     * The caller gives the window width and height in pixels, or a LayoutParams constant such as
     * MATCH_PARENT. closeOut decides whether a touch outside cancels the dialog.
     */
    public void showNoFullScreenDialogNoClose(Context context,View v, boolean closeOut, int width, int height)
    {
        dismissDialog();
        createDialog(mContext,R.style.dialog_no_full_screen);
        setContentView(v);
        setCanceledOnTouchOutside(closeOut);

        android.view.WindowManager.LayoutParams p = dialog.getWindow().getAttributes();
        dialog.getWindow().setGravity(Gravity.CENTER);

        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);


        p.width = width;
        p.height = height;
        dialog.getWindow().setAttributes(p);

        showDialog();
    }

    public void waitBriefly() {
        for (int i = 0; i < 20; i++) {
        }
    }

}
