/*
 * Adds nothing to App; all application setup comes from it.
 */
package app.base.core.common.application;

import app.common.base.core.runtime.App;

public class MainApplication extends App {
}
