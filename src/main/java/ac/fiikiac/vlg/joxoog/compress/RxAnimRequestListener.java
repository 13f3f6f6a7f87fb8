/*
 * Turns Android animation callbacks into flow results: start and repeat pass their action with
 * isEnd false, while end passes the end action with isEnd true, finishing the flow step.
 */
package ac.fiikiac.vlg.joxoog.compress;

import android.view.animation.Animation;

public class RxAnimRequestListener implements Animation.AnimationListener {
    public final RxFlow.RxAnimRequest request;
    /**
     * Raw type, so the enum actions are passed without a generic check against the callback's
     * type.
     */
    public final FlowNextCallBack flowNextCallBack;

    public RxAnimRequestListener(RxFlow.RxAnimRequest request, FlowNextCallBack flowNextCallBack){
        this.request = request;
        this.flowNextCallBack = flowNextCallBack;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        LogUtil.LogI(RxFlow.TAG, StringCipher.decrypt(""));
        flowNextCallBack.endJob(RxFlow.RxAnimRequest.AnimActionEnum.start, false );
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        LogUtil.LogI( RxFlow.TAG,StringCipher.decrypt(""));
        flowNextCallBack.endJob(RxFlow.RxAnimRequest.AnimActionEnum.end, true );
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        LogUtil.LogI(RxFlow.TAG, StringCipher.decrypt(""));
        flowNextCallBack.endJob(RxFlow.RxAnimRequest.AnimActionEnum.repeat, false );
    }
}
