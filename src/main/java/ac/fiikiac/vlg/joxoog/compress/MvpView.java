package ac.fiikiac.vlg.joxoog.compress;

public interface MvpView {

    public void onStartLoad();
    public void onLoadSuccess();
        public void onLoadError();

    public void onHandleErrorCode(int errorCode, String msg);
}
