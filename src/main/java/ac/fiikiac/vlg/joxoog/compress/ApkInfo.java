/*
 * Pairs a package name with its integer version code, set in the constructor and read through
 * getters or the public fields.
 */
package ac.fiikiac.vlg.joxoog.compress;

public class ApkInfo {
    public String packageName;
    public int versionCode;

    public ApkInfo(String packageName, int versionCode) {
        this.packageName = packageName;
        this.versionCode = versionCode;
    }

    public String getPackageName() {
        return packageName;
    }

    public int getVersionCode() {
        return versionCode;
    }
}
