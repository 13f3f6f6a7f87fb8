package ac.fiikiac.vlg.joxoog.compress;

public interface UpdateAgent {
    /** Starts the update.*/
    void update();

    /** Ignores the offered update.*/
    void ignore();

    /** Perform the installation.*/
    void doInstall();

    /** Returns the update info.*/
    UpdateInfo getInfo();
}
