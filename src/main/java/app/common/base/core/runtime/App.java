/*
 * The application class; it adds nothing to base.common.lib.core.app.BaseApplication.
 */
package app.common.base.core.runtime;

import base.common.lib.core.app.BaseApplication;

public class App extends BaseApplication {
}
