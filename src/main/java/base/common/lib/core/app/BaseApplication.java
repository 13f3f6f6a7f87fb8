/*
 * A middle link of the chain: App extends this, and it extends the support BaseApplication.
 */
package base.common.lib.core.app;

public class BaseApplication extends app.common.library.base.support.BaseApplication {
}
